/*
 * Connects MachineManageBeforeV2ListActivity to its layout views. The constructors look up the tab
 * bar, the list and the refresh layout by id under a root view and store them in the activity's
 * fields, and unbind sets those fields back to null.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class MachineManageBeforeV2ListActivity_ViewBinding implements Unbinder {
  private MachineManageBeforeV2ListActivity target;

  public MachineManageBeforeV2ListActivity_ViewBinding(MachineManageBeforeV2ListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MachineManageBeforeV2ListActivity_ViewBinding(MachineManageBeforeV2ListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.machineManageBeforeTab = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_tab, "field 'machineManageBeforeTab'", TabLayout.class);
    target.machineManageBeforeRecycle = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_recycle, "field 'machineManageBeforeRecycle'", RecyclerView.class);
    target.machineManageBeforeRefresh = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_refresh, "field 'machineManageBeforeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MachineManageBeforeV2ListActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineManageBeforeTab = null;
    target.machineManageBeforeRecycle = null;
    target.machineManageBeforeRefresh = null;
  }
}
