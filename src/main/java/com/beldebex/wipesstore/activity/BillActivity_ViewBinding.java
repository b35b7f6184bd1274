/*
 * Binds BillActivity's billRecycle field to the RecyclerView with id bill_recycle, looked up by
 * default in the activity's decor view, and clears it again on unbind.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  public BillActivity_ViewBinding(BillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    target.billRecycle = Utils.findRequiredViewAsType(source, R.id.bill_recycle, "field 'billRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billRecycle = null;
  }
}
