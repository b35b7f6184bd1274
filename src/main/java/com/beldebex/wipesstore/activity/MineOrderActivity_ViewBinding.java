/*
 * Looks up MineOrderActivity's tab bar and ViewPager under the given root, which is the window's
 * decor view by default, and stores them in its fields. unbind nulls both fields and throws if
 * called a second time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class MineOrderActivity_ViewBinding implements Unbinder {
  private MineOrderActivity target;

  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderActivity_ViewBinding(MineOrderActivity target, View source) {
    this.target = target;

    // If either view is missing or of another class, ButterKnife throws here, so the layout must
    // define both ids.
    target.mineOrderTab = Utils.findRequiredViewAsType(source, R.id.mine_order_tab, "field 'mineOrderTab'", TabLayout.class);
    target.mineOrderVp = Utils.findRequiredViewAsType(source, R.id.mine_order_vp, "field 'mineOrderVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineOrderTab = null;
    target.mineOrderVp = null;
  }
}
