/*
 * Connects MachineInAndOutActivity's four @BindView fields to views found under the given root,
 * and sends clicks on the administrator row and the commit button to onViewClick through
 * debouncing listeners. It keeps both clickable views so unbind can detach their listeners after
 * clearing the fields. unbind works once; a second call throws IllegalStateException.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineInAndOutActivity_ViewBinding implements Unbinder {
  private MachineInAndOutActivity target;

  /**
   * Kept so unbind can still reach the view after the target's field is cleared.
   */
  private View machineInAndOutAdminLlView;

  private View machineInAndOutCommitView;

  public MachineInAndOutActivity_ViewBinding(MachineInAndOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineInAndOutActivity_ViewBinding(MachineInAndOutActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, and the description names both in any
    // error.
    view = Utils.findRequiredView(source, R.id.machine_in_and_out_admin_ll, "field 'machineInAndOutAdminLl' and method 'onViewClick'");
    target.machineInAndOutAdminLl = Utils.castView(view, R.id.machine_in_and_out_admin_ll, "field 'machineInAndOutAdminLl'", LinearLayout.class);
    machineInAndOutAdminLlView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one across
    // debounced views, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineInAndOutAdmin = Utils.findRequiredViewAsType(source, R.id.machine_in_and_out_admin, "field 'machineInAndOutAdmin'", TextView.class);
    target.machineInAndOutRecycle = Utils.findRequiredViewAsType(source, R.id.machine_in_and_out_recycle, "field 'machineInAndOutRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.machine_in_and_out_commit, "field 'machineInAndOutCommit' and method 'onViewClick'");
    target.machineInAndOutCommit = Utils.castView(view, R.id.machine_in_and_out_commit, "field 'machineInAndOutCommit'", TextView.class);
    machineInAndOutCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineInAndOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.machineInAndOutAdminLl = null;
    target.machineInAndOutAdmin = null;
    target.machineInAndOutRecycle = null;
    target.machineInAndOutCommit = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    machineInAndOutAdminLlView.setOnClickListener(null);
    machineInAndOutAdminLlView = null;
    machineInAndOutCommitView.setOnClickListener(null);
    machineInAndOutCommitView = null;
  }
}
