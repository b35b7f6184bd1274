/*
 * Binds the tab layout and view pager of StoreAfterSaleActivity from a root view and clears both
 * fields on unbind. The one-argument constructor uses the window's decor view as the root. Each
 * lookup throws if its id is absent, so binding has to follow setting the layout.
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

public class StoreAfterSaleActivity_ViewBinding implements Unbinder {
  private StoreAfterSaleActivity target;

  @UiThread
  public StoreAfterSaleActivity_ViewBinding(StoreAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAfterSaleActivity_ViewBinding(StoreAfterSaleActivity target, View source) {
    this.target = target;

    target.storeAfterSaleTab = Utils.findRequiredViewAsType(source, R.id.store_after_sale_tab, "field 'storeAfterSaleTab'", TabLayout.class);
    target.storeAfterSaleVp = Utils.findRequiredViewAsType(source, R.id.store_after_sale_vp, "field 'storeAfterSaleVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAfterSaleActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeAfterSaleTab = null;
    target.storeAfterSaleVp = null;
  }
}
