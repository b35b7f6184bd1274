/*
 * Binds DepositManageActivity's single RecyclerView field from its layout for ButterKnife and
 * nulls it again on unbind, with no click listeners set. A second unbind throws, since the first
 * one clears target.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class DepositManageActivity_ViewBinding implements Unbinder {
  private DepositManageActivity target;

  @UiThread
  public DepositManageActivity_ViewBinding(DepositManageActivity target) {
    // Searching from the decor view lets the id be found anywhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositManageActivity_ViewBinding(DepositManageActivity target, View source) {
    this.target = target;

    target.depositManageRecycle = Utils.findRequiredViewAsType(source, R.id.deposit_manage_recycle, "field 'depositManageRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depositManageRecycle = null;
  }
}
