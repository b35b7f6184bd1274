/*
 * Binds MachineCancelActivity's layout: six display and input views become fields on the activity,
 * and three clickable views are wired to its onViewClick(View) without being stored on it. unbind
 * clears the six fields and detaches the three listeners, and it throws if run a second time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineCancelActivity_ViewBinding implements Unbinder {
  private MachineCancelActivity target;

  /**
   * References to the three click-only views. The activity never holds them, so these are unbind's
   * only handles for removing their listeners.
   */
  private View view2131231114;

  private View view2131231115;

  private View view2131231116;

  public MachineCancelActivity_ViewBinding(MachineCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineCancelActivity_ViewBinding(final MachineCancelActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // the declared type, so the layout must contain all nine ids.
    target.machineCancelSid = Utils.findRequiredViewAsType(source, R.id.machine_cancel_sid, "field 'machineCancelSid'", EditText.class);
    target.machineCancelPlace = Utils.findRequiredViewAsType(source, R.id.machine_cancel_place, "field 'machineCancelPlace'", TextView.class);
    target.machineCancelAddress = Utils.findRequiredViewAsType(source, R.id.machine_cancel_address, "field 'machineCancelAddress'", TextView.class);
    target.machineCancelShopName = Utils.findRequiredViewAsType(source, R.id.machine_cancel_shop_name, "field 'machineCancelShopName'", TextView.class);
    target.machineCancelName = Utils.findRequiredViewAsType(source, R.id.machine_cancel_name, "field 'machineCancelName'", TextView.class);
    target.machineCancelPhone = Utils.findRequiredViewAsType(source, R.id.machine_cancel_phone, "field 'machineCancelPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_cancel_back, "method 'onViewClick'");
    view2131231114 = view;
    // Every listener forwards the clicked view to the same onViewClick, so the three views share
    // one handler that has to branch on which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_cancel_code_get, "method 'onViewClick'");
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_cancel_commit, "method 'onViewClick'");
    view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then nulled before any field is touched, so a repeated unbind fails fast
    // with "Bindings already cleared."
    MachineCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineCancelSid = null;
    target.machineCancelPlace = null;
    target.machineCancelAddress = null;
    target.machineCancelShopName = null;
    target.machineCancelName = null;
    target.machineCancelPhone = null;

    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
  }
}
