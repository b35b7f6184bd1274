/*
 * Lets the user edit a device's deposit amount and an on/off flag, then saves them through
 * MachineDetailModel. The starting values, device id and spec number all come from the launching
 * intent. The switch keeps autoActive at 1 or 0, and the save button sends the four values
 * together. Of the listener callbacks, only onChangeMachineMessageSuccess acts: it closes the
 * screen after a save.
 */
package com.beldebex.wipesstore.activity;

import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.model.MachineDetailModel;
import com.beldebex.wipesstore.newsListener.MachineDetailNewsListener;

import java.util.HashMap;
import java.util.List;

public class CashManageActivity extends BaseActivity implements MachineDetailNewsListener {

    @BindView(R.id.cash_manage_much)
    EditText cashManageMuch;
    @BindView(R.id.cash_manage_sw)
    Switch cashManageSw;
    private String machineId;
    private String productSpecSn;
    /**
     * Mirrors the switch, 1 for on and 0 for off, and is sent as the autoActive field.
     */
    private int autoActive = 0;
    MachineDetailModel machineDetailModel = new MachineDetailModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_cash_manage;
    }

    @Override
    protected void initView() {
        setTitle("押金管理");
        setTitleRight("保存", v -> {
            // Only an empty deposit is rejected; a value made only of spaces passes, and the text
            // is otherwise sent unchanged.
            if (cashManageMuch.getText().toString().equals("")) {
                Toast.makeText(this, "请补全信息", Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("deviceId", machineId);
                hashMap.put("deposit", cashManageMuch.getText().toString());
                hashMap.put("autoActive", autoActive + "");
                hashMap.put("productSpecSn", productSpecSn);
                machineDetailModel.changeDepositMessage(this, hashMap);
            }
        });
        productSpecSn = getIntent().getStringExtra("productSpecSn");
    }

    @Override
    public void initData() {
        machineId = getIntent().getStringExtra("machineId");
        cashManageMuch.setText(getIntent().getStringExtra("deposit"));
        // A missing extra defaults to 0, which shows the switch off; a value other than 0 or 1
        // leaves the switch at its layout default.
        autoActive = getIntent().getIntExtra("autoActive",0);
        if (autoActive==0){
            cashManageSw.setChecked(false);
        }else if (autoActive==1){
            cashManageSw.setChecked(true);
        }
    }

    @Override
    protected void initListener() {
        cashManageSw.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                autoActive = 1;
            } else {
                autoActive = 0;
            }
        });
    }

    @Override
    public void onMachineDetailSuccess(MachineDetailBean machineDetailBean) {

    }

    @Override
    public void onMachineDetailError() {

    }

    @Override
    public void onChangeShopSuccess(String shopName) {

    }

    @Override
    public void onChangeStatusSuccess(boolean locked) {

    }

    @Override
    public void onGetMachineModeListSuccess(List<NormalMapBean> mapBeans) {

    }

    @Override
    public void onChangeMachineModeSuccess() {

    }

    @Override
    public void onChangeMachineMessageSuccess() {
        finish();
    }
}
