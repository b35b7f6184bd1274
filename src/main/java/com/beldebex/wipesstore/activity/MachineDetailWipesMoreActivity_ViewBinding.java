/*
 * Binds a MachineDetailWipesMoreActivity's list RecyclerView and add TextView to its fields by
 * resource id, and clears them on unbind.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineDetailWipesMoreActivity_ViewBinding implements Unbinder {
  private MachineDetailWipesMoreActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * layout.
   */
  public MachineDetailWipesMoreActivity_ViewBinding(MachineDetailWipesMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineDetailWipesMoreActivity_ViewBinding(MachineDetailWipesMoreActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.machineDetailWipesMoreRecycle = Utils.findRequiredViewAsType(source, R.id.machine_detail_wipes_more_recycle, "field 'machineDetailWipesMoreRecycle'", RecyclerView.class);
    target.machineDetailWipesMoreAdd = Utils.findRequiredViewAsType(source, R.id.machine_detail_wipes_more_add, "field 'machineDetailWipesMoreAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineDetailWipesMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a second unbind fail at the check above.
    this.target = null;

    target.machineDetailWipesMoreRecycle = null;
    target.machineDetailWipesMoreAdd = null;
  }
}
