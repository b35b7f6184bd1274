/*
 * Wires AddMaintenanceManActivity's annotated fields and its sex-label click handler to views in a
 * layout, and undoes that on unbind. The one-argument constructor searches the activity's whole
 * window decor view. Each lookup fails with an error naming the field if its id is missing or the
 * view has the wrong type.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AddMaintenanceManActivity_ViewBinding implements Unbinder {
  private AddMaintenanceManActivity target;

  /**
   * Keeps the sex label so unbind can remove its click listener.
   */
  private View view2131230811;

  public AddMaintenanceManActivity_ViewBinding(AddMaintenanceManActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMaintenanceManActivity_ViewBinding(AddMaintenanceManActivity target, View source) {
    this.target = target;

    View view;
    target.addMaintenanceManName = Utils.findRequiredViewAsType(source, R.id.add_maintenance_man_name, "field 'addMaintenanceManName'", EditText.class);
    target.addMaintenanceManPhone = Utils.findRequiredViewAsType(source, R.id.add_maintenance_man_phone, "field 'addMaintenanceManPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_maintenance_man_sex, "field 'addMaintenanceManSex' and method 'onViewClick'");
    target.addMaintenanceManSex = Utils.castView(view, R.id.add_maintenance_man_sex, "field 'addMaintenanceManSex'", TextView.class);
    view2131230811 = view;
    // Routes clicks through ButterKnife's debouncing listener to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMaintenanceManActivity target = this.target;
    // A second unbind throws rather than silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMaintenanceManName = null;
    target.addMaintenanceManPhone = null;
    target.addMaintenanceManSex = null;

    view2131230811.setOnClickListener(null);
    view2131230811 = null;
  }
}
