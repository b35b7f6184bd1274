/*
 * Binds BillNextActivity's billNextRecycle field to the RecyclerView with id bill_next_recycle,
 * found in the activity's decor view unless another source view is given, and clears the field on
 * unbind.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class BillNextActivity_ViewBinding implements Unbinder {
  private BillNextActivity target;

  public BillNextActivity_ViewBinding(BillNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillNextActivity_ViewBinding(BillNextActivity target, View source) {
    this.target = target;

    target.billNextRecycle = Utils.findRequiredViewAsType(source, R.id.bill_next_recycle, "field 'billNextRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillNextActivity target = this.target;
    // Calling unbind twice throws, since the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billNextRecycle = null;
  }
}
