/*
 * Binds the one RecyclerView of MachineStatementMoreActivity to its field and clears it again on
 * unbind; unlike the other statement screen it sets no click listeners, so no view references are
 * kept.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineStatementMoreActivity_ViewBinding implements Unbinder {
  private MachineStatementMoreActivity target;

  public MachineStatementMoreActivity_ViewBinding(MachineStatementMoreActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MachineStatementMoreActivity_ViewBinding(MachineStatementMoreActivity target, View source) {
    this.target = target;

    target.machineStatementRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_recycle, "field 'machineStatementRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineStatementMoreActivity target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineStatementRecycle = null;
  }
}
