/*
 * Connects UpkeepActivity's tab bar and pager fields to their layout views by id, and unbind
 * clears them again.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class UpkeepActivity_ViewBinding implements Unbinder {
  private UpkeepActivity target;

  public UpkeepActivity_ViewBinding(UpkeepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpkeepActivity_ViewBinding(UpkeepActivity target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or of another type.
    target.UpkeepTab = Utils.findRequiredViewAsType(source, R.id.upkeep_tab, "field 'UpkeepTab'", TabLayout.class);
    target.UpkeepVp = Utils.findRequiredViewAsType(source, R.id.upkeep_vp, "field 'UpkeepVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UpkeepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.UpkeepTab = null;
    target.UpkeepVp = null;
  }
}
