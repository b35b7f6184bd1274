/*
 * Binds the product RecyclerView of AdminProductActivity by id into its field and clears it on
 * unbind. The lookup fails with an exception naming the field if the view is missing or has the
 * wrong type. The one-argument constructor searches from the window's decor view.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AdminProductActivity_ViewBinding implements Unbinder {
  private AdminProductActivity target;

  @UiThread
  public AdminProductActivity_ViewBinding(AdminProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminProductActivity_ViewBinding(AdminProductActivity target, View source) {
    this.target = target;

    target.adminProductRecycle = Utils.findRequiredViewAsType(source, R.id.admin_product_recycle, "field 'adminProductRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminProductActivity target = this.target;
    // A second unbind throws here, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference keeps the activity from holding on to the old layout's view.
    target.adminProductRecycle = null;
  }
}
