/*
 * Runs the sign-in screen, which offers two modes: username and password, or phone number and SMS
 * code. The mode lives in loginType, and checkType shows the matching input panel. Clicks arrive
 * in onViewClick, which builds a parameter map and passes it with this activity to loginModel.
 * LoginModel holds this activity as its LoginNewsListener and calls back through onLoginSuccess or
 * onGetAuthCodeSuccess. A successful login saves the phone number and moves to MainActivity. A
 * code request starts a one-minute countdown on the send button, and onDestroy cancels it.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.LoginModel;
import com.beldebex.wipesstore.newsListener.LoginNewsListener;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements LoginNewsListener {

    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_password_eye)
    ImageView loginPasswordEye;
    @BindView(R.id.login_login)
    TextView loginLogin;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_cb)
    CheckBox loginCb;
    @BindView(R.id.login_yszc)
    TextView loginYszc;
    /**
     * Every request passes this activity as the LoginNewsListener, so results come back through
     * the callback methods below rather than as return values.
     */
    LoginModel loginModel = new LoginModel();
    @BindView(R.id.login_password_login_ll)
    LinearLayout loginPasswordLoginLl;
    @BindView(R.id.login_auth_code_login_ll)
    LinearLayout loginAuthCodeLoginLl;
    @BindView(R.id.login_auth_phone)
    EditText loginAuthPhone;
    @BindView(R.id.login_auth_code)
    EditText loginAuthCode;
    @BindView(R.id.login_auth_code_send)
    TextView loginAuthCodeSend;
    @BindView(R.id.login_auth_code_login)
    TextView loginAuthCodeLogin;
    /**
     * 1 selects password login and 2 selects code login. Any other value shows no panel, and a
     * login click then sends nothing.
     */
    private int loginType = 1;

    @Override
    protected int intiLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Runs at startup so the visible panel and the toggle label match the starting value of
        // loginType, which is 1.
        checkType();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.login_auth_code_login, R.id.login_auth_code_send, R.id.login_yszc, R.id.login_forget_password, R.id.login_login, R.id.login_password_eye})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.login_password_eye:
                // The input type must equal the exact value the else branch sets. Any other type,
                // including the masked one set here, falls to the else branch, so each tap
                // alternates between hidden and shown.
                if (loginPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    loginPasswordEye.setImageResource(R.mipmap.password_unlook_icon);
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    loginPasswordEye.setImageResource(R.mipmap.password_look_icon);
                    loginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.login_yszc:
                // Passes the page title and address as extras named "title" and "webUrl".
                startActivity(new Intent(this, WebActivity.class).putExtra("title", getString(R.string.yinsizhengce)).putExtra("webUrl", MyUrl.yszc));
                break;
            case R.id.login_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.login_login:
                // Neither login mode sends a request unless the checkbox is ticked; otherwise only
                // a toast appears.
                if (loginCb.isChecked()) {
                    if (loginType == 1) {
                        // Field text is sent exactly as typed. Empty values are not checked here.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("username", loginPhone.getText().toString());
                        params.put("password", loginPassword.getText().toString());
                        loginModel.Login(this, params);
                    } else if (loginType == 2) {
                        // Code login reads the second phone field, loginAuthPhone, not loginPhone.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("phone", loginAuthPhone.getText().toString());
                        params.put("code", loginAuthCode.getText().toString());
                        loginModel.authCodeLogin(this, params);
                    }
                } else {
                    Toast.makeText(this, getString(R.string.qingyueduyinsizhengce), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.login_auth_code_send:
                // Only a fully empty field is rejected, so a phone made only of spaces still
                // triggers a request.
                if (loginAuthPhone.getText().toString().equals("")) {
                    Toast.makeText(this, getString(R.string.shoujihaobunengweikong), Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("phone", loginAuthPhone.getText().toString());
                    loginModel.getAuthCode(this, params);
                }
                break;
            case R.id.login_auth_code_login:
                // Flips between the two modes, then redraws the panels to match.
                if (loginType == 1) {
                    loginType = 2;
                } else if (loginType == 2) {
                    loginType = 1;
                }
                checkType();
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        // Stores the phone field of the current login mode under "mobile" in the "WipesStore" preferences.
        // commit writes synchronously, so the value is saved before the next screen starts.
        SharedPreferences preferences = getSharedPreferences("WipesStore", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("mobile", loginType == 2 ? loginAuthPhone.getText().toString() : loginPhone.getText().toString());
        editor.commit();
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        // finish removes the login screen from the back stack, so pressing back in MainActivity
        // does not return here.
        finish();
    }

    @Override
    public void onGetAuthCodeSuccess() {
        // Blocks repeat code requests until the countdown's onFinish makes the button clickable
        // again.
        loginAuthCodeSend.setClickable(false);
        // Counts 60000 ms in 1000 ms ticks. Integer division turns the remaining time into whole
        // seconds, so 42500 ms left shows "42S".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loginAuthCodeSend.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                loginAuthCodeSend.setClickable(true);
                loginAuthCodeSend.setText(getString(R.string.fasongyanzhengma));
                cancel();
            }
        }.start();
    }

    /**
     * Kept as a field so onDestroy can stop a running countdown. A new success replaces the
     * reference.
     */
    private CountDownTimer countDownTimer;

    /**
     * Shows one panel and hides the other. The toggle button's label names the mode the user can
     * switch to, not the current one.
     */
    private void checkType() {
        if (loginType == 1) {
            loginPasswordLoginLl.setVisibility(View.VISIBLE);
            loginAuthCodeLoginLl.setVisibility(View.GONE);
            loginAuthCodeLogin.setText(getString(R.string.yanzhengmadenglu));
        } else if (loginType == 2) {
            loginAuthCodeLoginLl.setVisibility(View.VISIBLE);
            loginPasswordLoginLl.setVisibility(View.GONE);
            loginAuthCodeLogin.setText(getString(R.string.mimadenglu));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if no code was ever requested. Cancelling stops ticks that would otherwise
        // update the button after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
