/*
 * Binds the activity's RecyclerView field from its view tree by id and sets it back to null on
 * unbind.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class CancelApplyManageActivity_ViewBinding implements Unbinder {
  private CancelApplyManageActivity target;

  @UiThread
  public CancelApplyManageActivity_ViewBinding(CancelApplyManageActivity target) {
    // With no view given, the window's decor view is used as the root to search for the view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelApplyManageActivity_ViewBinding(CancelApplyManageActivity target, View source) {
    this.target = target;

    target.cancelApplyManageRecycle = Utils.findRequiredViewAsType(source, R.id.cancel_apply_manage_recycle, "field 'cancelApplyManageRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelApplyManageActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelApplyManageRecycle = null;
  }
}
