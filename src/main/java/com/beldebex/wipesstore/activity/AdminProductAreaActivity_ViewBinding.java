/*
 * Binds the area RecyclerView of AdminProductAreaActivity and routes taps on the delete button to
 * onViewClick. Both lookups fail with an exception naming the member if the view is missing or has
 * the wrong type. unbind clears the field and detaches the click listener.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AdminProductAreaActivity_ViewBinding implements Unbinder {
  private AdminProductAreaActivity target;

  /**
   * Keeps the delete button so unbind can detach its listener.
   */
  private View view7f080081;

  @UiThread
  public AdminProductAreaActivity_ViewBinding(AdminProductAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminProductAreaActivity_ViewBinding(final AdminProductAreaActivity target, View source) {
    this.target = target;

    View view;
    target.adminProductAreaRecycle = Utils.findRequiredViewAsType(source, R.id.admin_product_area_recycle, "field 'adminProductAreaRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.admin_product_area_delete, "method 'onViewClick'");
    view7f080081 = view;
    // DebouncingOnClickListener ignores a tap that comes too soon after the last one, so a fast
    // double tap cannot open two delete dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminProductAreaActivity target = this.target;
    // A second unbind throws here, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adminProductAreaRecycle = null;

    // Detaching the listener breaks the button's reference back to the activity through the
    // anonymous listener.
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
