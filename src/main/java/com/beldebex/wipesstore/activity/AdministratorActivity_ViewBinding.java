/*
 * Finds the recycler view with id administrator_next1_recycle under the activity's decor view and
 * stores it in AdministratorActivity's field. unbind clears that field. The lookup fails with an
 * exception if the id is missing or the view is not a RecyclerView. unbind works only once: it
 * nulls target, so a second call throws IllegalStateException.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AdministratorActivity_ViewBinding implements Unbinder {
  private AdministratorActivity target;

  @UiThread
  public AdministratorActivity_ViewBinding(AdministratorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorActivity_ViewBinding(AdministratorActivity target, View source) {
    this.target = target;

    target.administratorNext1Recycle = Utils.findRequiredViewAsType(source, R.id.administrator_next1_recycle, "field 'administratorNext1Recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.administratorNext1Recycle = null;
  }
}
