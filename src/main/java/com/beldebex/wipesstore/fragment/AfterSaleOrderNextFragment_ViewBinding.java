/*
 * ButterKnife binding that looks up the required RecyclerView in the inflated layout and stores it
 * in the fragment's field; unbind clears it again.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AfterSaleOrderNextFragment_ViewBinding implements Unbinder {
  private AfterSaleOrderNextFragment target;

  public AfterSaleOrderNextFragment_ViewBinding(AfterSaleOrderNextFragment target, View source) {
    this.target = target;

    target.afterSaleOrderNextRecycle = Utils.findRequiredViewAsType(source, R.id.after_sale_order_next_recycle, "field 'afterSaleOrderNextRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleOrderNextFragment target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afterSaleOrderNextRecycle = null;
  }
}
