/*
 * Connects LoginActivity's annotated fields to views under a root view, looking each up by its id.
 * It attaches click listeners to the six views handled by onViewClick. The constructor fills every
 * field and listener, and unbind later clears them. The binding's own target field marks whether
 * unbind has already run.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * view2 to view7 keep the six clickable views, so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when no view has the id or the view is of another type. The
    // quoted text names the field in that error.
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // The view is fetched untyped first because it is needed twice: cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.login_password_eye, "field 'loginPasswordEye' and method 'onViewClick'");
    target.loginPasswordEye = Utils.castView(view, R.id.login_password_eye, "field 'loginPasswordEye'", ImageView.class);
    view2 = view;
    // Each listener forwards to the single onViewClick, which tells the buttons apart by view id.
    // The debouncing base class filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'loginLogin' and method 'onViewClick'");
    target.loginLogin = Utils.castView(view, R.id.login_login, "field 'loginLogin'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword' and method 'onViewClick'");
    target.loginForgetPassword = Utils.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain fields with no click handler need only the typed lookup.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginCb = Utils.findRequiredViewAsType(source, R.id.login_cb, "field 'loginCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_yszc, "field 'loginYszc' and method 'onViewClick'");
    target.loginYszc = Utils.castView(view, R.id.login_yszc, "field 'loginYszc'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.loginPasswordLoginLl = Utils.findRequiredViewAsType(source, R.id.login_password_login_ll, "field 'loginPasswordLoginLl'", LinearLayout.class);
    target.loginAuthCodeLoginLl = Utils.findRequiredViewAsType(source, R.id.login_auth_code_login_ll, "field 'loginAuthCodeLoginLl'", LinearLayout.class);
    target.loginAuthPhone = Utils.findRequiredViewAsType(source, R.id.login_auth_phone, "field 'loginAuthPhone'", EditText.class);
    target.loginAuthCode = Utils.findRequiredViewAsType(source, R.id.login_auth_code, "field 'loginAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_auth_code_send, "field 'loginAuthCodeSend' and method 'onViewClick'");
    target.loginAuthCodeSend = Utils.castView(view, R.id.login_auth_code_send, "field 'loginAuthCodeSend'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_auth_code_login, "field 'loginAuthCodeLogin' and method 'onViewClick'");
    target.loginAuthCodeLogin = Utils.castView(view, R.id.login_auth_code_login, "field 'loginAuthCodeLogin'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer references its views.
    target.loginPassword = null;
    target.loginPasswordEye = null;
    target.loginLogin = null;
    target.loginForgetPassword = null;
    target.loginPhone = null;
    target.loginCb = null;
    target.loginYszc = null;
    target.loginPasswordLoginLl = null;
    target.loginAuthCodeLoginLl = null;
    target.loginAuthPhone = null;
    target.loginAuthCode = null;
    target.loginAuthCodeSend = null;
    target.loginAuthCodeLogin = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // would otherwise keep the activity reachable.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
