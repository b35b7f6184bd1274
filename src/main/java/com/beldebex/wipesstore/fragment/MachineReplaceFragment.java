/*
 * Screen for swapping an old device for a new one. Each device code comes from typing, from a code
 * passed to the constructor, or from a camera scan. A scan button asks for permissions with one
 * request code; onRequestPermissionsResult turns it into a scan request code; onActivityResult
 * uses that code to decide which field gets the scanned text. The auth-code button and the submit
 * button send maps to MachineReplaceModel, which reports back through the listener callbacks here.
 * A successful code request starts a 60-second lock on its button, and onDestroy cancels that
 * timer.
 */
package com.beldebex.wipesstore.fragment;

import android.Manifest;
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

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.MachineReplaceModel;
import com.beldebex.wipesstore.newsListener.MachineReplaceNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.HashMap;

public class MachineReplaceFragment extends BaseFragment implements MachineReplaceNewsListener {

    /**
     * Device code given to the second constructor; initView copies it into the old-code field when
     * it is non-null.
     */
    private String oldSid;
    /**
     * These come in pairs: permission request 0 leads to scan request 1 (old device), and
     * permission request 3 leads to scan request 2 (new device).
     */
    private final int CAMERA_REQ_OLD_CODE = 0;
    private final int REQUEST_CODE_SCAN_ONE = 1;
    private final int REQUEST_CODE_SCAN_TWO = 2;
    private final int CAMERA_REQ_NEW_CODE = 3;

    @BindView(R.id.machine_replace_old_code)
    EditText machineReplaceOldCode;
    @BindView(R.id.machine_replace_new_code)
    EditText machineReplaceNewCode;
    @BindView(R.id.machine_replace_auth_code)
    EditText machineReplaceAuthCode;
    @BindView(R.id.machine_replace_auth_code_get)
    TextView machineReplaceAuthCodeGet;

    /**
     * Handles the auth-code and replace requests; this fragment is passed in as the listener that
     * receives the results.
     */
    MachineReplaceModel machineReplaceModel = new MachineReplaceModel();

    /**
     * Kept in a field so onDestroy can stop a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    public MachineReplaceFragment(){}

    public MachineReplaceFragment(String oldSid) {
        this.oldSid = oldSid;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_machine_replace;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取设备code
        if(oldSid != null){
            machineReplaceOldCode.setText(oldSid);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    //申请权限结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results arrive in the order requested in requestPermission: camera first, then read
        // storage. The scan starts only when both are granted; a short or denied result returns
        // quietly.
        if (permissions == null || grantResults == null) {
            return;
        }

        if (grantResults.length < 2) {
            return;
        }

        if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return ;
        }

        // Turns the permission request code into the matching scan request code, which
        // onActivityResult later uses to pick the target field.
        if (requestCode == CAMERA_REQ_OLD_CODE) {
            ScanUtil.startScan(getActivity(),REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
        }

        if (requestCode == CAMERA_REQ_NEW_CODE) {
            ScanUtil.startScan(getActivity(),REQUEST_CODE_SCAN_TWO, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
        }
    }

    @OnClick({R.id.machine_replace_old_code_get, R.id.machine_replace_new_code_get, R.id.machine_replace_auth_code_get, R.id.machine_replace_commit})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.machine_replace_old_code_get:
                requestPermission(CAMERA_REQ_OLD_CODE);
                break;
            case R.id.machine_replace_new_code_get:
                requestPermission(CAMERA_REQ_NEW_CODE);
                break;
            case R.id.machine_replace_auth_code_get:
                // The code is requested for the logged-in user's phone, taken from
                // MyApplication.userInfo.
                HashMap<String,String> map = new HashMap<String, String>();
                map.put("phone",MyApplication.userInfo.getPhone());
                machineReplaceModel.getAuthCode(this,map);
                break;
            case R.id.machine_replace_commit:
                // Both device codes must be exactly 18 characters; a 17-character entry shows the
                // toast and sends nothing. Checks run old code, new code, then auth code, so only
                // the first failure is shown.
                if(machineReplaceOldCode.getText().toString().equals("")
                        || machineReplaceOldCode.getText().toString().length() != 18){
                    Toast.makeText(getActivity(),"请正确输入旧设备编号",Toast.LENGTH_SHORT).show();
                }else if(machineReplaceNewCode.getText().toString().equals("")
                        || machineReplaceNewCode.getText().toString().length() != 18){
                    Toast.makeText(getActivity(),"请正确输入新设备编号",Toast.LENGTH_SHORT).show();
                }else if(machineReplaceAuthCode.getText().toString().equals("")){
                    Toast.makeText(getActivity(),"请输入验证码",Toast.LENGTH_SHORT).show();
                }else{
                    // Keys sent to the model: the auth code, the new device code and the old
                    // device code.
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("code", machineReplaceAuthCode.getText().toString());
                    map1.put("newDeviceSn", machineReplaceNewCode.getText().toString());
                    map1.put("deviceSn", machineReplaceOldCode.getText().toString());
                    machineReplaceModel.replaceMachine(this, map1);
                }
                break;
        }
    }

    //申请详细权限
    private void requestPermission(int req){
        // Whatever request code is passed here comes back in onRequestPermissionsResult and
        // selects which scan to start.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, req);
    }

    //获取验证码成功回调
    @Override
    public void onGetAuthCodeSuccess() {
        // Blocks repeat requests until the countdown ends.
        machineReplaceAuthCodeGet.setClickable(false);

        //一分钟倒计时
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                machineReplaceAuthCodeGet.setText(millisUntilFinished/1000 + "S");
            }
            @Override
            public void onFinish() {
                // Makes the button clickable again and restores its label.
                machineReplaceAuthCodeGet.setClickable(true);
                machineReplaceAuthCodeGet.setText("获取验证码");
                cancel();
            }
        }.start();
    }

    //申请更换设备成功回调，销毁当前页面
    @Override
    public void onReplaceMachineSuccess() {
        // A successful replace closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled scans and results without data.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // originalValue is the raw decoded text of the scanned code, written into the field as
            // is.
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null) {
                machineReplaceOldCode.setText(obj.originalValue);
            }
        } else if (requestCode == REQUEST_CODE_SCAN_TWO) {
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null) {
                machineReplaceNewCode.setText(obj.originalValue);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer touch the views after the fragment is gone.
        if(countDownTimer != null)
            countDownTimer.cancel();
    }
}
