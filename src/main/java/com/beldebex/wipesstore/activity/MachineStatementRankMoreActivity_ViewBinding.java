/*
 * Binds the ranking RecyclerView of MachineStatementRankMoreActivity to its field and clears that
 * field on unbind; no click listeners are set, so the binding keeps no view references of its own.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineStatementRankMoreActivity_ViewBinding implements Unbinder {
  private MachineStatementRankMoreActivity target;

  public MachineStatementRankMoreActivity_ViewBinding(MachineStatementRankMoreActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MachineStatementRankMoreActivity_ViewBinding(MachineStatementRankMoreActivity target,
      View source) {
    this.target = target;

    target.machineStatementRankMoreRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_rank_more_recycle, "field 'machineStatementRankMoreRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineStatementRankMoreActivity target = this.target;
    // Clearing target here makes any later unbind call throw instead of nulling the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineStatementRankMoreRecycle = null;
  }
}
