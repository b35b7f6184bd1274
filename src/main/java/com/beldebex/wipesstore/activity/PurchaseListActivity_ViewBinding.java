/*
 * Binds PurchaseListActivity's tab layout and pager from a layout root and clears them again on
 * unbind. No listeners are involved, so unbind only nulls the two fields, and it throws if the
 * binding was already cleared.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class PurchaseListActivity_ViewBinding implements Unbinder {
  private PurchaseListActivity target;

  public PurchaseListActivity_ViewBinding(PurchaseListActivity target) {
    // The decor view is the lookup root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseListActivity_ViewBinding(PurchaseListActivity target, View source) {
    this.target = target;

    target.purchaseListTab = Utils.findRequiredViewAsType(source, R.id.purchase_list_tab, "field 'purchaseListTab'", TabLayout.class);
    target.purchaseListVp = Utils.findRequiredViewAsType(source, R.id.purchase_list_vp, "field 'purchaseListVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PurchaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseListTab = null;
    target.purchaseListVp = null;
  }
}
