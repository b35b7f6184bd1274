/*
 * Binds views from MachineActivateActivity's layout to its fields and wires up click handling. The
 * constructor looks up each required view under a root, casts it to the declared widget type and
 * stores it on the activity. For four clickable views it also installs a listener that forwards to
 * target.onViewClicked. unbind reverses this by clearing every field it set and detaching the
 * listeners, and it may run only once per binding.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineActivateActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MachineActivateActivity target;

  /**
   * These four View fields keep the views that got listeners, so unbind can still detach them
   * after clearing the activity's fields. Two of them are also stored on the activity; the other
   * two are held only here.
   */
  private View view2131231102;

  private View view2131231103;

  private View view2131231095;

  private View view2131231097;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public MachineActivateActivity_ViewBinding(MachineActivateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineActivateActivity_ViewBinding(final MachineActivateActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView plus castView rather than findRequiredViewAsType because the same View
    // is needed twice: typed for the activity field, and untyped for the listener and the saved
    // reference. A missing id throws IllegalStateException whose message includes the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.machine_activate_place, "field 'machineActivatePlace' and method 'onViewClicked'");
    target.machineActivatePlace = Utils.castView(view, R.id.machine_activate_place, "field 'machineActivatePlace'", TextView.class);
    view2131231102 = view;
    // The debouncing listener suppresses rapid repeat clicks. The anonymous class captures target
    // (hence final), so the listener keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: lookup and type check happen in one step, and no listener is attached.
    // A wrong widget type throws at bind time.
    target.machineActivateAddress = Utils.findRequiredViewAsType(source, R.id.machine_activate_address, "field 'machineActivateAddress'", EditText.class);
    target.machineActivateShopName = Utils.findRequiredViewAsType(source, R.id.machine_activate_shop_name, "field 'machineActivateShopName'", TextView.class);
    target.machineActivateShopkeeperName = Utils.findRequiredViewAsType(source, R.id.machine_activate_shopkeeper_name, "field 'machineActivateShopkeeperName'", EditText.class);
    target.machineActivatePhone = Utils.findRequiredViewAsType(source, R.id.machine_activate_phone, "field 'machineActivatePhone'", TextView.class);
    target.machineActivateCodeNumber = Utils.findRequiredViewAsType(source, R.id.machine_activate_code_number, "field 'machineActivateCodeNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.machine_activate_send_auth_code, "field 'machineActivateSendAuthCode' and method 'onViewClicked'");
    target.machineActivateSendAuthCode = Utils.castView(view, R.id.machine_activate_send_auth_code, "field 'machineActivateSendAuthCode'", TextView.class);
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.machineActivateMachineName = Utils.findRequiredViewAsType(source, R.id.machine_activate_machine_name, "field 'machineActivateMachineName'", EditText.class);
    target.machineActivateWipesMuchS = Utils.findRequiredViewAsType(source, R.id.machine_activate_wipes_much_s, "field 'machineActivateWipesMuchS'", EditText.class);
    target.machineActivateWipesPercentS = Utils.findRequiredViewAsType(source, R.id.machine_activate_wipes_percent_s, "field 'machineActivateWipesPercentS'", EditText.class);
    target.machineActivateWipesMuchM = Utils.findRequiredViewAsType(source, R.id.machine_activate_wipes_much_m, "field 'machineActivateWipesMuchM'", EditText.class);
    target.machineActivateWipesPercentM = Utils.findRequiredViewAsType(source, R.id.machine_activate_wipes_percent_m, "field 'machineActivateWipesPercentM'", EditText.class);
    target.machineActivateWipesMuchL = Utils.findRequiredViewAsType(source, R.id.machine_activate_wipes_much_l, "field 'machineActivateWipesMuchL'", EditText.class);
    target.machineActivateWipesPercentL = Utils.findRequiredViewAsType(source, R.id.machine_activate_wipes_percent_l, "field 'machineActivateWipesPercentL'", EditText.class);
    target.machineActivateAuthCode = Utils.findRequiredViewAsType(source, R.id.machine_activate_auth_code, "field 'machineActivateAuthCode'", EditText.class);
    target.machineActivateShopName2 = Utils.findRequiredViewAsType(source, R.id.machine_activate_shop_name2, "field 'machineActivateShopName2'", EditText.class);
    // Only a method is bound here, so the view is kept solely in this class and the activity has
    // no field for it.
    view = Utils.findRequiredView(source, R.id.machine_activate_code_get, "method 'onViewClicked'");
    view2131231095 = view;
    // All four listeners call the same onViewClicked with the clicked view, so the activity has to
    // tell them apart itself, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_activate_commit, "method 'onViewClicked'");
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared before anything else. A second unbind then sees null
    // and throws instead of clearing fields twice.
    MachineActivateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from a layout that may be
    // discarded.
    target.machineActivatePlace = null;
    target.machineActivateAddress = null;
    target.machineActivateShopName = null;
    target.machineActivateShopkeeperName = null;
    target.machineActivatePhone = null;
    target.machineActivateCodeNumber = null;
    target.machineActivateSendAuthCode = null;
    target.machineActivateMachineName = null;
    target.machineActivateWipesMuchS = null;
    target.machineActivateWipesPercentS = null;
    target.machineActivateWipesMuchM = null;
    target.machineActivateWipesPercentM = null;
    target.machineActivateWipesMuchL = null;
    target.machineActivateWipesPercentL = null;
    target.machineActivateAuthCode = null;
    target.machineActivateShopName2 = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. The saved reference is then dropped as well.
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
  }
}
