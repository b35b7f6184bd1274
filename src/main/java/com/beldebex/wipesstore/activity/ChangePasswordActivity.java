/*
 * Collects the old password and the new one typed twice, checks them locally, and sends the change
 * through ChangePasswordModel; on success it shows a toast and closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.requestBean.RequestChangePasswordBean;
import com.beldebex.wipesstore.model.ChangePasswordModel;
import com.beldebex.wipesstore.newsListener.ChangePasswordNewsListener;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordNewsListener {
    @BindView(R.id.change_password_old_password)
    EditText changePasswordOldPassword;
    @BindView(R.id.change_password_new_password)
    EditText changePasswordNewPassword;
    @BindView(R.id.change_password_new_password_check)
    EditText changePasswordNewPasswordCheck;
    @BindView(R.id.change_password_commit)
    TextView changePasswordCommit;
    ChangePasswordModel changePasswordModel = new ChangePasswordModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        setTitle("修改密码");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        // Checks run in order. An empty field stops with one message, then a mismatch between the
        // two new entries stops with another. Only when both pass is a request built, and it
        // carries the old and new passwords but not the confirmation copy. A field holding only
        // spaces counts as filled.
        changePasswordCommit.setOnClickListener(view -> {
            if (changePasswordOldPassword.getText().toString().equals("")||
                    changePasswordNewPassword.getText().toString().equals("")||
                    changePasswordNewPasswordCheck.getText().toString().equals("")){
                Toast.makeText(this, "请填写全部信息", Toast.LENGTH_SHORT).show();
            }else {
                if (!changePasswordNewPassword.getText().toString()
                        .equals(changePasswordNewPasswordCheck.getText().toString())){
                    Toast.makeText(this, "新密码输入不一致", Toast.LENGTH_SHORT).show();
                }else {
                    RequestChangePasswordBean changePasswordBean = new RequestChangePasswordBean();
                    changePasswordBean.setOldPassword(changePasswordOldPassword.getText().toString());
                    changePasswordBean.setNewPassword(changePasswordNewPassword.getText().toString());
                    changePasswordModel.changePassword(this,changePasswordBean);
                }
            }
        });
    }

    @Override
    public void onChangePasswordSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
