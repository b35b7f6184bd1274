/*
 * Finds the RecyclerView under the root view and stores it in the fragment's field, then clears
 * that field on unbind.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class OrderFinishFragment_ViewBinding implements Unbinder {
  private OrderFinishFragment target;

  public OrderFinishFragment_ViewBinding(OrderFinishFragment target, View source) {
    this.target = target;

    target.orderFinishRecycle = Utils.findRequiredViewAsType(source, R.id.order_finish_recycle, "field 'orderFinishRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderFinishFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderFinishRecycle = null;
  }
}
