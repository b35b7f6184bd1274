/*
 * Connects ForgetPasswordActivity to its layout by finding six required views under a root view
 * and assigning them to the activity fields. It also gives the get-code and submit views click
 * listeners that forward to onViewClick. unbind clears the fields, removes both listeners and may
 * run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields have been nulled.
   */
  private View forgetPasswordCommitView;

  private View forgetPasswordGetCodeView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // With no root given, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and reused both as the typed field and as the click source. A missing
    // view fails with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.forget_password_commit, "field 'forgetPasswordCommit' and method 'onViewClick'");
    target.forgetPasswordCommit = Utils.castView(view, R.id.forget_password_commit, "field 'forgetPasswordCommit'", TextView.class);
    forgetPasswordCommitView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.forgetPasswordPhone = Utils.findRequiredViewAsType(source, R.id.forget_password_phone, "field 'forgetPasswordPhone'", EditText.class);
    target.forgetPasswordCode = Utils.findRequiredViewAsType(source, R.id.forget_password_code, "field 'forgetPasswordCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_password_get_code, "field 'forgetPasswordGetCode' and method 'onViewClick'");
    target.forgetPasswordGetCode = Utils.castView(view, R.id.forget_password_get_code, "field 'forgetPasswordGetCode'", TextView.class);
    forgetPasswordGetCodeView = view;
    // The get-code view forwards to the same onViewClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.forgetPasswordNewPassword = Utils.findRequiredViewAsType(source, R.id.forget_password_new_password, "field 'forgetPasswordNewPassword'", EditText.class);
    target.forgetPasswordCheckPassword = Utils.findRequiredViewAsType(source, R.id.forget_password_check_password, "field 'forgetPasswordCheckPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPasswordCommit = null;
    target.forgetPasswordPhone = null;
    target.forgetPasswordCode = null;
    target.forgetPasswordGetCode = null;
    target.forgetPasswordNewPassword = null;
    target.forgetPasswordCheckPassword = null;

    // Removing the listeners means the views no longer hold listeners that call back into the
    // activity.
    forgetPasswordCommitView.setOnClickListener(null);
    forgetPasswordCommitView = null;
    forgetPasswordGetCodeView.setOnClickListener(null);
    forgetPasswordGetCodeView = null;
  }
}
