/*
 * Finds the five views of AdministratorShopActivity by id: the tab bar, the shop list, the
 * select-all box, the count label and the commit button. It stores each in the matching field and
 * nulls the same fields on unbind. The one-argument constructor searches from the activity
 * window's decor view. Each lookup fails with an exception if its id is missing or the view has a
 * different class, so layout changes must keep these ids and types.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class AdministratorShopActivity_ViewBinding implements Unbinder {
  private AdministratorShopActivity target;

  @UiThread
  public AdministratorShopActivity_ViewBinding(AdministratorShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorShopActivity_ViewBinding(AdministratorShopActivity target, View source) {
    this.target = target;

    target.administratorMachineTab = Utils.findRequiredViewAsType(source, R.id.administrator_machine_tab, "field 'administratorMachineTab'", TabLayout.class);
    target.administratorMachineRecycle = Utils.findRequiredViewAsType(source, R.id.administrator_machine_recycle, "field 'administratorMachineRecycle'", RecyclerView.class);
    target.administratorMachineCbAll = Utils.findRequiredViewAsType(source, R.id.administrator_machine_cb_all, "field 'administratorMachineCbAll'", CheckBox.class);
    target.administratorMachineAllNum = Utils.findRequiredViewAsType(source, R.id.administrator_machine_all_num, "field 'administratorMachineAllNum'", TextView.class);
    target.administratorMachineCommit = Utils.findRequiredViewAsType(source, R.id.administrator_machine_commit, "field 'administratorMachineCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above and throw.
    this.target = null;

    target.administratorMachineTab = null;
    target.administratorMachineRecycle = null;
    target.administratorMachineCbAll = null;
    target.administratorMachineAllNum = null;
    target.administratorMachineCommit = null;
  }
}
