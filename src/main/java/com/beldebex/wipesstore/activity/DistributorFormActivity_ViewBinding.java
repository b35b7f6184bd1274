/*
 * Binds DistributorFormActivity's single RecyclerView field from its layout for ButterKnife and
 * nulls it on unbind, with no click listeners involved.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class DistributorFormActivity_ViewBinding implements Unbinder {
  private DistributorFormActivity target;

  @UiThread
  public DistributorFormActivity_ViewBinding(DistributorFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributorFormActivity_ViewBinding(DistributorFormActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.distributorFormRecycle = Utils.findRequiredViewAsType(source, R.id.distributor_form_recycle, "field 'distributorFormRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributorFormActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distributorFormRecycle = null;
  }
}
