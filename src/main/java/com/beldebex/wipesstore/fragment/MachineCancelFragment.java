/*
 * Form for deregistering a machine: the user types or scans an 18-character serial, adds a remark,
 * requests a verification code and submits. Requesting a code sends the logged-in user's phone to
 * MachineCancelModel.logoutScan, and onGetCancelCodeSuccess then locks the button through a
 * 60-second countdown. Scanning asks for camera and storage permission, starts an HMS scan, and
 * onActivityResult puts the result into the serial field. Submitting checks the code and serial,
 * then calls machineLogout; onCancelSuccess shows a toast and finishes the host activity.
 */
package com.beldebex.wipesstore.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineCancelBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.MachineCancelModel;
import com.beldebex.wipesstore.newsListener.MachineCancelNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.HashMap;

public class MachineCancelFragment extends BaseFragment implements MachineCancelNewsListener {
    @BindView(R.id.machine_cancel_sid)
    EditText machineCancelSid;
    @BindView(R.id.machine_cancel_remark)
    EditText machineCancelRemark;
    @BindView(R.id.machine_cancel_send_auth_code)
    TextView machineCancelSendAuthCode;
    @BindView(R.id.machine_cancel_code)
    EditText machineCancelCode;

    private CountDownTimer countDownTimer;
    MachineCancelModel machineCancelModel = new MachineCancelModel();
    /**
     * Serial passed by the constructor, used only to prefill the serial field in initView.
     */
    private String SID;

    public MachineCancelFragment() {
    }

    public MachineCancelFragment(String sid) {
        SID = sid;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_machine_cancel;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the no-argument constructor is used, SID is null and the field stays empty.
        if(SID!=null){
            machineCancelSid.setText(SID);
        }

    }

    @Override
    public void initData() {


    }

    @Override
    protected void initListener() {
        machineCancelSendAuthCode.setOnClickListener(view -> {
            // Without user info the click does nothing and no code is requested.
            if (MyApplication.userInfo != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", MyApplication.userInfo.getPhone());
                machineCancelModel.logoutScan(this, params);
            }
        });
    }

    @OnClick({R.id.machine_cancel_commit, R.id.machine_cancel_code_get})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.machine_cancel_commit:// 提交
                // The checks run in order and only the first failure shows a toast: an empty code
                // first, then the serial. The serial must be exactly 18 characters, so a
                // 17-character entry is rejected. The remark may be empty.
                if (machineCancelCode.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (machineCancelSid.getText().toString().equals("") || machineCancelSid.getText().toString().length() != 18) {
                    Toast.makeText(getActivity(), "请正确输入序列号", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", machineCancelCode.getText().toString());
                    params.put("deviceSn", machineCancelSid.getText().toString());
                    params.put("reason", machineCancelRemark.getText().toString());
                    machineCancelModel.machineLogout(this, params);
                }
                break;
            case R.id.machine_cancel_code_get:// 扫码获取序列号
                // The scan itself starts only after the permission result comes back.
                requestPermission(CAMERA_REQ_CODE);
                break;
        }
    }

    /**
     * Request code 0 marks the permission request and 1 marks the scan activity result, so each
     * callback can recognise its own reply.
     */
    private final int CAMERA_REQ_CODE = 0;
    private final int REQUEST_CODE_SCAN_ONE = 1;

    private void requestPermission(int requestCode) {
        // The permissions are requested through the host activity.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissions == null || grantResults == null) {
            return;
        }
        // Both permissions must be granted, checked by position: camera at index 0 and storage at
        // index 1. Fewer than two results, such as an empty array from a dismissed dialog, also
        // returns without scanning.
        if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == CAMERA_REQ_CODE) {
            // ALL_SCAN_TYPE lets the scanner accept any supported code format.
            ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing Intent leaves the serial field unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // The raw decoded text is placed in the field unchecked; its 18-character length is
            // enforced only on submit.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                machineCancelSid.setText(obj.originalValue);
            }
        }
    }

    /**
     * Overload that takes a result bean; its body is empty.
     */
    @Override
    public void onCancelSuccess(MachineCancelBean machineCancelBean) {

    }

    @Override
    public void onCancelSuccess() {
        Toast.makeText(getActivity(), "设备注销成功", Toast.LENGTH_SHORT).show();
        // Finishes the host activity, closing the whole screen.
        getActivity().finish();
    }

    @Override
    public void onGetCancelCodeSuccess() {
        // Made unclickable so no second code request can start during the countdown.
        machineCancelSendAuthCode.setClickable(false);
        // 60000 ms in 1000 ms ticks. The label shows whole seconds left by integer division, so
        // 45500 ms remaining shows "45S".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                machineCancelSendAuthCode.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // Makes the button clickable again and restores its original label.
                machineCancelSendAuthCode.setClickable(true);
                machineCancelSendAuthCode.setText("获取验证码");
                cancel();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its ticks no longer update the views after destroy.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }
}
