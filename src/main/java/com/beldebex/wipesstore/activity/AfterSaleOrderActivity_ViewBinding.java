/*
 * Links the tab strip and view pager fields of AfterSaleOrderActivity to their views, and later
 * releases them. The one-argument constructor searches the activity window's decor view. The
 * two-argument one looks up each required view by id and type and stores it in the activity.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class AfterSaleOrderActivity_ViewBinding implements Unbinder {
  private AfterSaleOrderActivity target;

  @UiThread
  public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target, View source) {
    this.target = target;

    target.afterSaleOrderTab = Utils.findRequiredViewAsType(source, R.id.after_sale_order_tab, "field 'afterSaleOrderTab'", TabLayout.class);
    target.afterSaleOrderVp = Utils.findRequiredViewAsType(source, R.id.after_sale_order_vp, "field 'afterSaleOrderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleOrderActivity target = this.target;
    // unbind works once: a second call finds target already null and throws. Nulling the fields
    // drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afterSaleOrderTab = null;
    target.afterSaleOrderVp = null;
  }
}
