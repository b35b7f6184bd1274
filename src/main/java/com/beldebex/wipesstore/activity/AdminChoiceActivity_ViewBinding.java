/*
 * Binds four views of AdminChoiceActivity by id into its fields and clears them again on unbind.
 * Each lookup fails with an exception naming the field when a view is missing or has the wrong
 * type. A second unbind throws, because the target reference is set to null the first time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AdminChoiceActivity_ViewBinding implements Unbinder {
  private AdminChoiceActivity target;

  @UiThread
  public AdminChoiceActivity_ViewBinding(AdminChoiceActivity target) {
    // Without an explicit source view, the window's decor view is the root that is searched for
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminChoiceActivity_ViewBinding(AdminChoiceActivity target, View source) {
    this.target = target;

    target.adminChoiceName = Utils.findRequiredViewAsType(source, R.id.admin_choice_name, "field 'adminChoiceName'", TextView.class);
    target.adminChoicePhone = Utils.findRequiredViewAsType(source, R.id.admin_choice_phone, "field 'adminChoicePhone'", TextView.class);
    target.adminChoiceRatio = Utils.findRequiredViewAsType(source, R.id.admin_choice_ratio, "field 'adminChoiceRatio'", TextView.class);
    target.adminChoiceNameLl = Utils.findRequiredViewAsType(source, R.id.admin_choice_name_ll, "field 'adminChoiceNameLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminChoiceActivity target = this.target;
    // Guards against unbinding twice, since the target reference is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the finished
    // layout.
    target.adminChoiceName = null;
    target.adminChoicePhone = null;
    target.adminChoiceRatio = null;
    target.adminChoiceNameLl = null;
  }
}
