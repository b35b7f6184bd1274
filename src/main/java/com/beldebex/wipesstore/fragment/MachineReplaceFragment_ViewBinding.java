/*
 * Connects MachineReplaceFragment to its layout. The constructor finds the three EditText fields
 * and the auth-code TextView inside the source view. It also sends clicks on four views to
 * onViewClick. unbind clears those fields and detaches the listeners.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineReplaceFragment_ViewBinding implements Unbinder {
  private MachineReplaceFragment target;

  private View view7f0803e2;

  private View view7f0803e8;

  private View view7f0803e6;

  private View view7f0803e3;

  public MachineReplaceFragment_ViewBinding(final MachineReplaceFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or has the wrong type, so a bad layout fails
    // at bind time instead of at first use.
    target.machineReplaceOldCode = Utils.findRequiredViewAsType(source, R.id.machine_replace_old_code, "field 'machineReplaceOldCode'", EditText.class);
    target.machineReplaceNewCode = Utils.findRequiredViewAsType(source, R.id.machine_replace_new_code, "field 'machineReplaceNewCode'", EditText.class);
    target.machineReplaceAuthCode = Utils.findRequiredViewAsType(source, R.id.machine_replace_auth_code, "field 'machineReplaceAuthCode'", EditText.class);
    // The auth-code view is both a field and a click target, so it is found once, then cast and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.machine_replace_auth_code_get, "field 'machineReplaceAuthCodeGet' and method 'onViewClick'");
    target.machineReplaceAuthCodeGet = Utils.castView(view, R.id.machine_replace_auth_code_get, "field 'machineReplaceAuthCodeGet'", TextView.class);
    // Kept so unbind can remove the listener later.
    view7f0803e2 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_replace_old_code_get, "method 'onViewClick'");
    view7f0803e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_replace_new_code_get, "method 'onViewClick'");
    view7f0803e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_replace_commit, "method 'onViewClick'");
    view7f0803e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineReplaceFragment target = this.target;
    // unbind can run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineReplaceOldCode = null;
    target.machineReplaceNewCode = null;
    target.machineReplaceAuthCode = null;
    target.machineReplaceAuthCodeGet = null;

    // Removing the listeners means the views no longer point back to the fragment through this
    // binding.
    view7f0803e2.setOnClickListener(null);
    view7f0803e2 = null;
    view7f0803e8.setOnClickListener(null);
    view7f0803e8 = null;
    view7f0803e6.setOnClickListener(null);
    view7f0803e6 = null;
    view7f0803e3.setOnClickListener(null);
    view7f0803e3 = null;
  }
}
