/*
 * Binds the four views of the change-password screen into fields of a ChangePasswordActivity, and
 * clears them again on unbind. The constructor must run after the activity's layout is set,
 * because each lookup is required and fails when an ID is missing from the view tree. unbind may
 * run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.changePasswordOldPassword = Utils.findRequiredViewAsType(source, R.id.change_password_old_password, "field 'changePasswordOldPassword'", EditText.class);
    target.changePasswordNewPassword = Utils.findRequiredViewAsType(source, R.id.change_password_new_password, "field 'changePasswordNewPassword'", EditText.class);
    target.changePasswordNewPasswordCheck = Utils.findRequiredViewAsType(source, R.id.change_password_new_password_check, "field 'changePasswordNewPasswordCheck'", EditText.class);
    target.changePasswordCommit = Utils.findRequiredViewAsType(source, R.id.change_password_commit, "field 'changePasswordCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePasswordOldPassword = null;
    target.changePasswordNewPassword = null;
    target.changePasswordNewPasswordCheck = null;
    target.changePasswordCommit = null;
  }
}
