/*
 * Binds a MachineStatementActivity to its inflated layout by looking up each required view by id,
 * casting it to the field's declared type and storing it on the activity. Six of the views also
 * get debouncing click listeners that all forward to the activity's single onViewClick, which must
 * tell them apart by the view passed in. The binding keeps its own references to those six views
 * so that unbind can detach their listeners after the activity's fields have been cleared. unbind
 * may run only once per binding, because a second call finds target already null and throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineStatementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MachineStatementActivity target;

  /**
   * This and the five fields below hold the clickable views only so unbind can remove their
   * listeners; the activity's own fields are nulled before that step.
   */
  private View view7f0803f6;

  private View view7f0803f5;

  private View view7f0803fb;

  private View view7f0803ef;

  private View view7f0803f3;

  private View view7f0803f9;

  public MachineStatementActivity_ViewBinding(MachineStatementActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public MachineStatementActivity_ViewBinding(final MachineStatementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the hierarchy, and the description string
    // goes into that error message; castView likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.machine_statement_last, "field 'machineStatementLast' and method 'onViewClick'");
    target.machineStatementLast = Utils.castView(view, R.id.machine_statement_last, "field 'machineStatementLast'", ImageView.class);
    view7f0803f6 = view;
    // The debouncing listener drops rapid repeat taps, so onViewClick is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_statement_date, "field 'machineStatementDate' and method 'onViewClick'");
    target.machineStatementDate = Utils.castView(view, R.id.machine_statement_date, "field 'machineStatementDate'", TextView.class);
    view7f0803f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_statement_next, "field 'machineStatementNext' and method 'onViewClick'");
    target.machineStatementNext = Utils.castView(view, R.id.machine_statement_next, "field 'machineStatementNext'", ImageView.class);
    view7f0803fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The recycler and the up/down arrow images are bound without listeners, so the binding keeps
    // no extra reference to them.
    target.machineStatementRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_recycle, "field 'machineStatementRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.machine_statement_activate_ll, "field 'machineStatementActivateLl' and method 'onViewClick'");
    target.machineStatementActivateLl = Utils.castView(view, R.id.machine_statement_activate_ll, "field 'machineStatementActivateLl'", LinearLayout.class);
    view7f0803ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineStatementActivateUp = Utils.findRequiredViewAsType(source, R.id.machine_statement_activate_up, "field 'machineStatementActivateUp'", ImageView.class);
    target.machineStatementActivateDown = Utils.findRequiredViewAsType(source, R.id.machine_statement_activate_down, "field 'machineStatementActivateDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.machine_statement_cancel_ll, "field 'machineStatementCancelLl' and method 'onViewClick'");
    target.machineStatementCancelLl = Utils.castView(view, R.id.machine_statement_cancel_ll, "field 'machineStatementCancelLl'", LinearLayout.class);
    view7f0803f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineStatementCancelUp = Utils.findRequiredViewAsType(source, R.id.machine_statement_cancel_up, "field 'machineStatementCancelUp'", ImageView.class);
    target.machineStatementCancelDown = Utils.findRequiredViewAsType(source, R.id.machine_statement_cancel_down, "field 'machineStatementCancelDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.machine_statement_new_ll, "field 'machineStatementNewLl' and method 'onViewClick'");
    target.machineStatementNewLl = Utils.castView(view, R.id.machine_statement_new_ll, "field 'machineStatementNewLl'", LinearLayout.class);
    view7f0803f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineStatementNewUp = Utils.findRequiredViewAsType(source, R.id.machine_statement_new_up, "field 'machineStatementNewUp'", ImageView.class);
    target.machineStatementNewDown = Utils.findRequiredViewAsType(source, R.id.machine_statement_new_down, "field 'machineStatementNewDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    MachineStatementActivity target = this.target;
    // Reading target into a local first lets the field be cleared before the activity's fields are
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineStatementLast = null;
    target.machineStatementDate = null;
    target.machineStatementNext = null;
    target.machineStatementRecycle = null;
    target.machineStatementActivateLl = null;
    target.machineStatementActivateUp = null;
    target.machineStatementActivateDown = null;
    target.machineStatementCancelLl = null;
    target.machineStatementCancelUp = null;
    target.machineStatementCancelDown = null;
    target.machineStatementNewLl = null;
    target.machineStatementNewUp = null;
    target.machineStatementNewDown = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the finished activity reachable.
    view7f0803f6.setOnClickListener(null);
    view7f0803f6 = null;
    view7f0803f5.setOnClickListener(null);
    view7f0803f5 = null;
    view7f0803fb.setOnClickListener(null);
    view7f0803fb = null;
    view7f0803ef.setOnClickListener(null);
    view7f0803ef = null;
    view7f0803f3.setOnClickListener(null);
    view7f0803f3 = null;
    view7f0803f9.setOnClickListener(null);
    view7f0803f9 = null;
  }
}
