/*
 * Connects MachineControlActivity's TabLayout and ViewPager fields by id from a root view. When no
 * root is given, the window's decor view is used. unbind sets both fields back to null.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class MachineControlActivity_ViewBinding implements Unbinder {
  private MachineControlActivity target;

  public MachineControlActivity_ViewBinding(MachineControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineControlActivity_ViewBinding(MachineControlActivity target, View source) {
    this.target = target;

    target.machineControlTab = Utils.findRequiredViewAsType(source, R.id.machine_control_tab, "field 'machineControlTab'", TabLayout.class);
    target.machineControlVp = Utils.findRequiredViewAsType(source, R.id.machine_control_vp, "field 'machineControlVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MachineControlActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineControlTab = null;
    target.machineControlVp = null;
  }
}
