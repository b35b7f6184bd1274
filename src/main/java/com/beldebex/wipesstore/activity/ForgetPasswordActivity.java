/*
 * Resets a forgotten password in two steps. The get-code button sends the entered phone number to
 * ForgetPasswordModel, and on success it is disabled behind a 60-second countdown. Submit checks
 * the phone, code, new password and confirmation, then posts them as a
 * RequestForgetPasswordCodeBean. Both reset success callbacks open a dialog that cannot be
 * cancelled, and its button closes the screen. The countdown timer is cancelled in onDestroy.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.ImageCodeBean;
import com.beldebex.wipesstore.bean.requestBean.RequestForgetPasswordCodeBean;
import com.beldebex.wipesstore.model.ForgetPasswordModel;
import com.beldebex.wipesstore.newsListener.ForgetPasswordNewsListener;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordNewsListener {
    @BindView(R.id.forget_password_commit)
    TextView forgetPasswordCommit;
    @BindView(R.id.forget_password_phone)
    EditText forgetPasswordPhone;
    @BindView(R.id.forget_password_code)
    EditText forgetPasswordCode;
    @BindView(R.id.forget_password_get_code)
    TextView forgetPasswordGetCode;
    @BindView(R.id.forget_password_new_password)
    EditText forgetPasswordNewPassword;
    @BindView(R.id.forget_password_check_password)
    EditText forgetPasswordCheckPassword;

    ForgetPasswordModel forgetPasswordModel = new ForgetPasswordModel();
    /**
     * Created only after a code request succeeds, so it stays null until then.
     */
    CountDownTimer countDownTimer;
    /**
     * Assigned in makeDialog and read by the dialog's own button, which dismisses it.
     */
    Dialog dialog;
    String captchaKey;

    @Override
    protected void initView() {
        setTitle(getString(R.string.chongzhimima));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_forget_password;
    }

    @OnClick({R.id.forget_password_get_code, R.id.forget_password_commit})
    public void onViewClick(View view) {
        // Both ids are wired to this method by the binding class; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.forget_password_get_code:
                if (forgetPasswordPhone.getText().toString().equals("")) {
                    Toast.makeText(ForgetPasswordActivity.this, getString(R.string.shoujihaobunengweikong), Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("phone", forgetPasswordPhone.getText().toString());
                    forgetPasswordModel.getCode(this, map);
                }
                break;
            case R.id.forget_password_commit:
                // Checks run top to bottom and the first failure shows its toast, so only one
                // message appears per tap.
                if (forgetPasswordPhone.getText().toString().equals("")) {
                    Toast.makeText(ForgetPasswordActivity.this, getString(R.string.shoujihaobunengweikong), Toast.LENGTH_SHORT).show();
                } else if (forgetPasswordCode.getText().toString().equals("")) {
                    Toast.makeText(ForgetPasswordActivity.this, getString(R.string.yanzhengmabunengweikong), Toast.LENGTH_SHORT).show();
                } else if (forgetPasswordNewPassword.getText().toString().equals("")) {
                    Toast.makeText(ForgetPasswordActivity.this, getString(R.string.xinmimabunengweikong), Toast.LENGTH_SHORT).show();

                } else if (!forgetPasswordNewPassword.getText().toString().equals(forgetPasswordCheckPassword.getText().toString())) {
                    Toast.makeText(ForgetPasswordActivity.this, getString(R.string.liangcimimashurubuyizhi), Toast.LENGTH_SHORT).show();
                } else {
                    RequestForgetPasswordCodeBean requestForgetPasswordCodeBean = new RequestForgetPasswordCodeBean();
                    requestForgetPasswordCodeBean.setPhone(forgetPasswordPhone.getText().toString());
                    requestForgetPasswordCodeBean.setCode(forgetPasswordCode.getText().toString());
                    requestForgetPasswordCodeBean.setNewPassword(forgetPasswordNewPassword.getText().toString());
                    // The outcome arrives through onPostCodeSuccess.
                    forgetPasswordModel.postCode(this, requestForgetPasswordCodeBean);
                }

                break;
        }
    }

    /**
     * builder.show() returns the dialog assigned to the field, which the close button's listener
     * dismisses before finishing the activity.
     */
    private void makeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.forget_password_dialog_layout, null);
        builder.setView(view);
        TextView dialogOver = view.findViewById(R.id.change_over);
        dialogOver.setOnClickListener(view1 -> {
            dialog.dismiss();
            finish();
        });
        dialog = builder.show();
        // Back presses and outside taps cannot dismiss the dialog, so its close button is the only
        // way to leave the screen.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onGetImageCodeSuccess(ImageCodeBean img) {
        captchaKey = img.getCaptchaKey();
    }

    @Override
    public void onGetCodeSuccess() {
        // Blocks further code requests until the countdown ends.
        forgetPasswordGetCode.setClickable(false);
        // Runs 60000 ms in total, ticking every 1000 ms. Integer division shows whole seconds, so
        // 45500 ms remaining displays as 45s.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                forgetPasswordGetCode.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its original label when the countdown ends.
                forgetPasswordGetCode.setClickable(true);
                forgetPasswordGetCode.setText(getString(R.string.fasongyanzhengma));
            }
        }.start();
    }

    @Override
    public void onPostCodeSuccess() {
        makeDialog();
    }

    @Override
    public void onResetPasswordSuccess() {
        makeDialog();
    }

    /**
     * Expects a string of the form prefix,base64data and decodes only the part after the first
     * comma. With no comma, strings[1] throws and the method returns null. Invalid base64 also
     * makes it return null. It also returns null when the bytes are not a decodable image.
     */
    public static Bitmap stringToBitmap(String string) {

        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            String[] strings = string.split(",");
            bitmapArray = Base64.decode(strings[1], Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before any code was requested. Cancelling stops
        // later ticks from touching views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
