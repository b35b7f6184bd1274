/*
 * Runs the machine activation screen. The user picks a store, a trial period and a product spec,
 * collects device serials by QR scan into a list, and sends the list for activation along with the
 * current location. initData fetches the spec and trial-time options, and their callbacks fill two
 * bottom popups; onResume gets one location fix into lat and lon. Commit checks the inputs, copies
 * rows that have a serial into needActivateBeans and shows a confirmation; confirming asks the
 * model whether a code is needed, and sortOut either activates at once or first opens the
 * auth-code dialog. Result callbacks report failures and leave only failed devices in the editable
 * list.
 */
package com.beldebex.wipesstore.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.SelectStoreActivity;
import com.beldebex.wipesstore.adapter.MachineActivateDeviceListRecycleAdapter;
import com.beldebex.wipesstore.adapter.MachineActivateRecycleAdapter;
import com.beldebex.wipesstore.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesstore.bean.FaultListBean;
import com.beldebex.wipesstore.bean.MachineActivateBean;
import com.beldebex.wipesstore.bean.MachineManageRecycleBean;
import com.beldebex.wipesstore.bean.MachineTypeChoiceBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.bean.requestBean.RequestBeanActive;
import com.beldebex.wipesstore.common.MachineTypeEnum;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.MachineActivateModel;
import com.beldebex.wipesstore.model.MachineManageModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.MachineActivateNewsListener;
import com.beldebex.wipesstore.newsListener.MachineManageNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;
import com.beldebex.wipesstore.view.MyApplication;
import com.beldebex.wipesstore.view.MyReminderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the callback target for the three models and the Tencent location manager, so every
 * network or location result comes back through the overridden methods below; several of those
 * callbacks have empty bodies and do nothing on this screen.
 */
public class MachineActivateFragment extends BaseFragment implements MachineActivateNewsListener, TencentLocationListener, AgentProductNewsListener, MachineManageNewsListener {


    @BindView(R.id.machine_statement_activate_first_step_content)
    LinearLayout machineStatementActivateFirstStepContent;
    @BindView(R.id.machine_activate_try_time)
    TextView machineActivateTryTime;
    @BindView(R.id.machine_activate_product_spec)
    TextView machineActivateProductSpec;
    @BindView(R.id.machine_activate_wipes_price_ll)
    LinearLayout machineActivateWipesPriceLl;
    @BindView(R.id.machine_activate_recycle)
    RecyclerView machineActivateRecycle;
    @BindView(R.id.machine_activate_first_step_img)
    ImageView machineActivateFirstStepImg;
    @BindView(R.id.machine_activate_first_step_ll)
    LinearLayout machineActivateFirstStepLl;
    @BindView(R.id.machine_activate_second_step_img)
    ImageView machineActivateSecondStepImg;
    @BindView(R.id.machine_activate_second_step_ll)
    LinearLayout machineActivateSecondStepLl;
    @BindView(R.id.machine_activate_commit)
    TextView machineActivateCommit;
    @BindView(R.id.machine_activate_shopkeeper_name)
    TextView machineActivateShopkeeperName;
    @BindView(R.id.machine_activate_wipes_price)
    EditText machineActivateWipesPrice;
    @BindView(R.id.machine_activate_wipes_ratio)
    EditText machineActivateWipesRatio;
    /**
     * Adapter for the trial-time popup; it shares machineTypeChoiceBeans, so refilling that list
     * and notifying is enough to update the popup.
     */
    MachineTypeChoiceAdapter machineTypeChoiceAdapter;
    PopupWindow tryTimeChoicePop;
    MachineActivateModel machineActivateModel = new MachineActivateModel();
    MachineManageModel machineManageModel = new MachineManageModel();
    TencentLocationManager mLocationManager;
    /**
     * Latitude and longitude kept as strings; both stay null until the first successful fix, and
     * commit refuses to proceed while either is null.
     */
    private String lat;
    private String lon;
    AgentProductModel agentProductModel = new AgentProductModel();
    private static final int OPEN_SET_REQUEST_CODE = 100;
    private final int CAMERA_REQ_CODE = 0;
    private final int REQUEST_CODE_SCAN_ONE = 1;
    private final int REQUEST_CODE_SHOP_ID = 2;
    private final int REQUEST_CODE_MAINTAINER = 3;
    private ProgressDialog progressDialog;
    private String storeId;
    private String storeNme;
    /**
     * Location permissions checked on every resume; if any is missing, all three are requested
     * under OPEN_SET_REQUEST_CODE.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();
    RecyclerView tryTimeChoiceRecycle;
    List<MachineTypeChoiceBean> productSpecRecycleBeans = new ArrayList<>();
    PopupWindow productSpecPop;
    RecyclerView productSpecRecycle;
    MachineTypeChoiceAdapter productSpecRecycleAdapter;
    /**
     * Trial days sent with the request; "7" applies only until the trial-time list arrives, whose
     * first entry then replaces it.
     */
    private String tryTime = "7";
    /**
     * Spec type as a string; it stays null until the user picks a spec, and commit is blocked
     * while it is null.
     */
    private String productSpecSn;
    /**
     * Result of getCatchCode: "1" activates without a code, while "0" makes goActivate attach the
     * typed code.
     */
    private String hasCode = "0";
    /**
     * Rows shown in the device list; rows may have no serial yet, such as the blank row added in
     * initData.
     */
    List<MachineActivateBean> machineActivateBeans = new ArrayList<>();
    /**
     * Snapshot of the rows that have a serial, taken at commit; the confirmation list, the
     * activation request and both result handlers all read it.
     */
    List<MachineActivateBean> needActivateBeans = new ArrayList<>();
    MachineActivateRecycleAdapter machineActivateRecycleAdapter;
    private android.app.AlertDialog alertDialog;
    private CountDownTimer countDownTimer;
    TextView machineActivateSendAuthCode;
    EditText machineActivateAuthCode;
    TextView machineActivateAuthCodeCancel;
    TextView machineActivateAuthCodeCommit;
    private LinearLayout machineActivateRecycleFooterAddLl;
    TextView machineActivateAuthCodeDialogNumber;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The manager is needed before onResume runs, because onResume may request a location fix
        // straight away.
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        // Both popups are built once here and only refilled later; their adapters share the bean
        // lists, so the data callbacks just clear, add and notify.
        View makeView = LayoutInflater.from(getActivity()).inflate(R.layout.recycle_pop_layout, null);
        tryTimeChoiceRecycle = makeView.findViewById(R.id.recycle_pop_recycle);
        tryTimeChoiceRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        machineTypeChoiceAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, machineTypeChoiceBeans);
        tryTimeChoiceRecycle.setAdapter(machineTypeChoiceAdapter);
        tryTimeChoicePop = PopMakeUtil.makeNormalPop(getActivity(), makeView);
        View productSpecPopView = LayoutInflater.from(getActivity()).inflate(R.layout.recycle_pop_layout, null);
        productSpecRecycle = productSpecPopView.findViewById(R.id.recycle_pop_recycle);
        productSpecRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        productSpecRecycleAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, productSpecRecycleBeans);
        productSpecRecycle.setAdapter(productSpecRecycleAdapter);
        productSpecPop = PopMakeUtil.makeNormalPop(getActivity(), productSpecPopView);
        machineActivateRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        machineActivateRecycleAdapter = new MachineActivateRecycleAdapter(R.layout.machine_activate_recycle_item, machineActivateBeans);
        machineActivateRecycle.setAdapter(machineActivateRecycleAdapter);
        // The add button sits in a footer view outside the fragment layout, so its click is wired
        // by hand in initListener rather than through @OnClick.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.machine_activate_recycle_footer, null);
        machineActivateRecycleFooterAddLl = footerView.findViewById(R.id.machine_activate_recycle_footer_add_ll);
        machineActivateRecycleAdapter.addFooterView(footerView);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("激活中请稍等...");
        progressDialog.setCanceledOnTouchOutside(false);
        // The auth-code dialog is built once and reused, so a code typed earlier stays in
        // machineActivateAuthCode until changed.
        android.app.AlertDialog.Builder authCodeBuilder = new android.app.AlertDialog.Builder(getActivity());
        View sendAuthCodeView = LayoutInflater.from(getActivity()).inflate(R.layout.machine_activate_auth_code_dialog, null);
        machineActivateSendAuthCode = sendAuthCodeView.findViewById(R.id.machine_activate_send_auth_code);
        machineActivateAuthCode = sendAuthCodeView.findViewById(R.id.machine_activate_auth_code);
        machineActivateAuthCodeCancel = sendAuthCodeView.findViewById(R.id.machine_activate_auth_code_cancel);
        machineActivateAuthCodeCommit = sendAuthCodeView.findViewById(R.id.machine_activate_auth_code_commit);
        machineActivateAuthCodeDialogNumber = sendAuthCodeView.findViewById(R.id.machine_activate_auth_code_dialog_number);
        authCodeBuilder.setView(sendAuthCodeView);
        alertDialog = authCodeBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The first step starts expanded; the arrow rotates to 180 when expanded and back to 0
        // when collapsed, the same rule the toggle click applies.
        machineStatementActivateFirstStepContent.setVisibility(View.VISIBLE);
        machineActivateFirstStepImg.setRotation(machineStatementActivateFirstStepContent.getVisibility() == View.GONE ? 0 : 180);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_machine_activate;
    }

    @Override
    public void initData() {
        // Requests up to 99 spec records on page 1 for the product code HTM; results arrive in
        // onGetProductSpecSuccess.
        HashMap<String, String> getProductSpecMap = new HashMap<>();
        getProductSpecMap.put("current", "1");
        getProductSpecMap.put("size", "99");
        getProductSpecMap.put("productCode", ProductTypeEnum.HTM.name());
        agentProductModel.getProductSpec(this, getProductSpecMap);
        machineManageModel.getTrialTimeList(this);
        // Starts the list with one blank row; it has no serial, so commit skips it and a scan
        // appends after it instead of filling it.
        machineActivateBeans.add(new MachineActivateBean());
    }

    @Override
    protected void initListener() {
        // These views live in the dialog, footer or a manual binding, so they route to the shared
        // onViewClicked switch by hand instead of through the @OnClick id list.
        machineActivateSendAuthCode.setOnClickListener(this::onViewClicked);
        machineActivateAuthCodeCancel.setOnClickListener(this::onViewClicked);
        machineActivateAuthCodeCommit.setOnClickListener(this::onViewClicked);
        machineActivateProductSpec.setOnClickListener(this::onViewClicked);
        machineActivateRecycleFooterAddLl.setOnClickListener(this::onViewClicked);
        // Picking a trial time stores its type name as the value sent in the request and shows its
        // display name in the field.
        machineTypeChoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            tryTime = machineTypeChoiceBeans.get(position).getTypeName();
            machineActivateTryTime.setText(machineTypeChoiceBeans.get(position).getName());
            tryTimeChoicePop.dismiss();
        });
        // Removes the row at the clicked position from both the adapter display and the backing
        // list.
        machineActivateRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.machine_activate_recycle_item_delete:
                    machineActivateRecycleAdapter.notifyItemRemoved(position);
                    machineActivateBeans.remove(position);
                    break;
            }
        });
        // Picking a spec stores its numeric type as a string. Q5S hides the price and share row,
        // while A8 and A8F show it; any other spec leaves the row as it was.
        productSpecRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            machineActivateProductSpec.setText(productSpecRecycleBeans.get(position).getName());
            productSpecSn = productSpecRecycleBeans.get(position).getType() + "";
            if (productSpecSn.equals(MachineTypeEnum.Q5S.getType())) {
                machineActivateWipesPriceLl.setVisibility(View.GONE);
            } else if (productSpecSn.equals(MachineTypeEnum.A8.getType()) || productSpecSn.equals(MachineTypeEnum.A8F.getType())) {
                machineActivateWipesPriceLl.setVisibility(View.VISIBLE);
            }
            productSpecPop.dismiss();
        });
    }

    /**
     * One switch handles the ButterKnife-bound ids and the manually wired views; cases that fail a
     * check show a toast and return early.
     */
    @OnClick({R.id.machine_activate_try_time_ll, R.id.machine_activate_shopkeeper_name_ll, R.id.machine_activate_commit, R.id.machine_activate_second_step_ll, R.id.machine_activate_first_step_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.machine_activate_shopkeeper_name_ll:
                startActivityForResult(new Intent(getActivity(), SelectStoreActivity.class), REQUEST_CODE_SHOP_ID);
                break;
            case R.id.machine_activate_try_time_ll:
                PopMakeUtil.showBottomPop(getActivity(), machineActivateTryTime, tryTimeChoicePop);
                break;
            case R.id.machine_activate_first_step_ll:
                // Toggles the first step's content and rotates its arrow to match the new
                // visibility.
                if (machineStatementActivateFirstStepContent.getVisibility() == View.GONE) {
                    machineStatementActivateFirstStepContent.setVisibility(View.VISIBLE);
                } else {
                    machineStatementActivateFirstStepContent.setVisibility(View.GONE);
                }
                machineActivateFirstStepImg.setRotation(machineStatementActivateFirstStepContent.getVisibility() == View.GONE ? 0 : 180);
                break;
            case R.id.machine_activate_second_step_ll:
                if (machineActivateRecycle.getVisibility() == View.GONE) {
                    machineActivateRecycle.setVisibility(View.VISIBLE);
                } else {
                    machineActivateRecycle.setVisibility(View.GONE);
                }
                machineActivateSecondStepImg.setRotation(machineActivateRecycle.getVisibility() == View.GONE ? 0 : 180);
                break;
            case R.id.machine_activate_commit:
                // Location, store and spec are checked in this order, and only the first missing
                // one is reported.
                if (lat == null || lon == null) {
                    Toast.makeText(getActivity(), "请开启定位权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (storeId == null) {
                    Toast.makeText(getActivity(), "请先选择店铺", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (productSpecSn == null) {
                    Toast.makeText(getActivity(), "请选择产品规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Keeps only rows whose serial is non-null and non-empty. For example, rows
                // [blank, A, B] give needActivateBeans [A, B]; an all-blank list stops here with a
                // toast.
                needActivateBeans.clear();
                for (int i = 0; i < machineActivateBeans.size(); i++) {
                    if (machineActivateBeans.get(i).getDeviceSn() != null && !machineActivateBeans.get(i).getDeviceSn().equals("")) {
                        needActivateBeans.add(machineActivateBeans.get(i));
                    }
                }
                if (needActivateBeans.size() == 0) {
                    Toast.makeText(getActivity(), "最少激活一台设备", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The confirmation dialog is rebuilt on each commit and shows the chosen store,
                // trial time, spec and the filtered devices.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                View makeView = LayoutInflater.from(getActivity()).inflate(R.layout.machine_activate_device_list_dialog, null);
                builder.setView(makeView);
                TextView machineActivateDeviceListShopName = makeView.findViewById(R.id.machine_activate_device_list_shop_name);
                machineActivateDeviceListShopName.setText(machineActivateShopkeeperName.getText().toString());
                TextView machineActivateDeviceListDayCount = makeView.findViewById(R.id.machine_activate_device_list_try_day);
                machineActivateDeviceListDayCount.setText(machineActivateTryTime.getText().toString());
                TextView machineActivateDeviceListWipesSpec = makeView.findViewById(R.id.machine_activate_device_list_spec);
                machineActivateDeviceListWipesSpec.setText(machineActivateProductSpec.getText().toString());
                RecyclerView machineActivateDeviceListRecycle = makeView.findViewById(R.id.machine_activate_device_list_recycle);
                machineActivateDeviceListRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                MachineActivateDeviceListRecycleAdapter machineActivateDeviceListRecycleAdapter = new MachineActivateDeviceListRecycleAdapter(R.layout.machine_activate_device_list_recycle_item, needActivateBeans);
                machineActivateDeviceListRecycle.setAdapter(machineActivateDeviceListRecycleAdapter);
                TextView machineActivateDeviceListCancel = makeView.findViewById(R.id.machine_activate_device_list_dialog_cancel);
                TextView machineActivateDeviceListCommit = makeView.findViewById(R.id.machine_activate_device_list_dialog_commit);
                android.app.AlertDialog deviceListDialog = builder.create();
                machineActivateDeviceListCancel.setOnClickListener(v -> {
                    deviceListDialog.dismiss();
                });
                // Confirming does not activate yet: it asks the model whether a code is required,
                // and onGetCatchCodeSuccess continues from there.
                machineActivateDeviceListCommit.setOnClickListener(v -> {
                    machineActivateModel.getCatchCode(this);
                    deviceListDialog.dismiss();
                });
                deviceListDialog.show();
                break;
            case R.id.machine_activate_send_auth_code:
                // A code can only be requested once a store is chosen; with no logged-in user
                // info, the click does nothing.
                if (storeId == null) {
                    Toast.makeText(getActivity(), "请先选择店铺", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (MyApplication.userInfo != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("phone", MyApplication.userInfo.getPhone());
                    machineActivateModel.sendActiveCode(this, map);
                }
                break;
            case R.id.machine_activate_auth_code_cancel:
                alertDialog.dismiss();
                break;
            case R.id.machine_activate_auth_code_commit:
                // Only checks that a code was typed; goActivate then sends it because hasCode is
                // "0" on this path.
                if (machineActivateAuthCode.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "请输入设备激活码", Toast.LENGTH_SHORT).show();
                } else {
                    goActivate(null);
                    alertDialog.dismiss();
                }
                break;
            case R.id.machine_activate_product_spec:
                PopMakeUtil.showBottomPop(getActivity(), machineActivateProductSpec, productSpecPop);
                break;
            // Scanning starts from the permission result, so the camera opens only after both
            // requested permissions are granted.
            case R.id.machine_activate_recycle_footer_add_ll:
                requestPermission(CAMERA_REQ_CODE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a returning user who has just granted the permissions gets a
        // fresh fix; the fix arrives on the main looper in onLocationChanged.
        if (lacksPermission(permissions)) {
            ActivityCompat.requestPermissions(getActivity(), permissions, OPEN_SET_REQUEST_CODE);
        } else {
            mLocationManager.requestSingleFreshLocation(null, MachineActivateFragment.this, Looper.getMainLooper());
        }
    }

    /**
     * Returns true as soon as one permission is not granted, and false only when all are granted;
     * an empty array gives false.
     */
    public boolean lacksPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSendActiveCodeSuccess() {
        // Blocks a second send for 60 seconds; each one-second tick shows the seconds left, such
        // as 59999 ms giving "59S", and onFinish restores the label and re-enables the button.
        machineActivateSendAuthCode.setClickable(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                machineActivateSendAuthCode.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                machineActivateSendAuthCode.setClickable(true);
                machineActivateSendAuthCode.setText("发送激活码");
                cancel();
            }
        }.start();
    }

    @Override
    public void onActiveSuccess(List<String> faultList) {
        MyReminderDialog dialog = new MyReminderDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        // Each failed serial goes on its own line; an empty fault list leaves the builder empty,
        // which selects the all-activated message.
        StringBuilder faultListSb = new StringBuilder();
        for (int i = 0; i < faultList.size(); i++) {
            faultListSb.append(faultList.get(i));
            faultListSb.append("\n");
        }
        if (faultListSb.toString().length() == 0) {
            dialog.setTitle("提示");
            dialog.setMessage("所有设备已激活");
        } else {
            dialog.setTitle("如下设备激活失败");
            dialog.setMessage(faultListSb.toString());
        }
        dialog.setCommitClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        // Rebuilds the list from the devices whose serial is in faultList. For example,
        // needActivateBeans [A, B, C] with faultList [B] leaves only [B], ready for a retry; if
        // none failed, the list is left empty.
        machineActivateBeans.clear();
        for (int i = 0; i < needActivateBeans.size(); i++) {
            for (int j = 0; j < faultList.size(); j++) {
                if (needActivateBeans.get(i).getDeviceSn().equals(faultList.get(j))) {
                    machineActivateBeans.add(needActivateBeans.get(i));
                }
            }
        }
        machineActivateRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActiveError(String code, String msg) {

    }

    @Override
    public void onGetCatchCodeSuccess(String msg) {
        // Stores the flag that sortOut and goActivate read, so it must be set before sortOut runs.
        hasCode = msg;
        sortOut();
    }

    /**
     * With "1" it activates straight away; with any other value it opens the auth-code dialog and
     * shows how many devices are queued, such as 3 devices giving "当前已添加3台设备".
     */
    public void sortOut() {
        if (hasCode.equals("1")) {
            goActivate(null);
        } else {
            alertDialog.show();
            machineActivateAuthCodeDialogNumber.setText("当前已添加" + needActivateBeans.size() + "台设备");
        }
    }

    /**
     * 动态权限申请
     */
    private void requestPermission(int code) {
        // The camera and storage request uses the code passed in, and onRequestPermissionsResult
        // matches on that code to start the scanner.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE}, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Continues only when at least two results came back and the first two were granted; a
        // partial grant drops the request silently.
        if (null == permissions || null == grantResults) {
            return;
        }
        if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Starts the HMS scanner for every scan type; the decoded result returns in
        // onActivityResult under REQUEST_CODE_SCAN_ONE.
        if (requestCode == CAMERA_REQ_CODE) {
            ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
        }
        // For the location request only the first two of the three permissions decide whether a
        // fix is fetched.
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            mLocationManager.requestSingleFreshLocation(null, MachineActivateFragment.this, Looper.getMainLooper());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both the scanner and store
        // selection.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (obj != null) {
                    // With an empty list the scanned serial is added directly, because the loop
                    // below would not run.
                    if (machineActivateBeans.size() == 0) {
                        MachineActivateBean bean = new MachineActivateBean();
                        bean.setDeviceSn(obj.originalValue);
                        machineActivateBeans.add(bean);
                        machineActivateRecycleAdapter.notifyDataSetChanged();
                    } else {
                        // The size is read once so that adding on the last pass does not extend
                        // the loop. For example, scanning C into [A, B] checks A, then B, and
                        // appends C at i == 1; scanning A stops at i == 0 with a duplicate toast.
                        int size = machineActivateBeans.size();
                        for (int i = 0; i < size; i++) {
                            if (obj.originalValue.equals(machineActivateBeans.get(i).getDeviceSn())) {
                                Toast.makeText(getActivity(), "设备已存在于激活列表中", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (i == machineActivateBeans.size() - 1) {
                                MachineActivateBean bean = new MachineActivateBean();
                                bean.setDeviceSn(obj.originalValue);
                                machineActivateBeans.add(bean);
                                machineActivateRecycleAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_SHOP_ID) {
                // Store id and name come back from SelectStoreActivity; the id unblocks commit and
                // the send-code button.
                storeId = data.getStringExtra("storeId");
                storeNme = data.getStringExtra("storeName");
                machineActivateShopkeeperName.setText(storeNme);
            }
        }
    }

    /**
     * 定位监听接口回调
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Only a successful fix overwrites lat and lon; a failed fix shows a toast and keeps any
        // earlier values, so commit stays blocked until the first success.
        if (error == TencentLocation.ERROR_OK) {
            lat = tencentLocation.getLatitude() + "";
            lon = tencentLocation.getLongitude() + "";
        } else {
            Toast.makeText(getActivity(), "定位失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> areaList) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> specList) {
        // Skips records whose key equals the Q5 type and turns each remaining key into an int
        // type; a key that is not numeric would throw NumberFormatException here.
        productSpecRecycleBeans.clear();
        for (int i = 0; i < specList.getRecords().size(); i++) {
            if (!specList.getRecords().get(i).getKey().equals(MachineTypeEnum.Q5.getType())) {
                productSpecRecycleBeans.add(new MachineTypeChoiceBean(specList.getRecords().get(i).getValue(), Integer.parseInt(specList.getRecords().get(i).getKey())));
            }
        }
        productSpecRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> deviceSpec) {

    }

    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> productList) {

    }

    @Override
    public void onGetMachineListSuccess(MyPageBean<MachineManageRecycleBean> machineList) {

    }

    @Override
    public void onGetMachineFaultTypeSuccess(List<NormalMapBean> faultTypeList) {

    }

    @Override
    public void onGetMachineFaultListSuccess(List<FaultListBean> faultList) {

    }

    @Override
    public void onGetTrialTimeListSuccess(List<NormalMapBean> trialTimeList) {
        // Refills the trial-time options; the first entry also becomes the current selection, both
        // as the value sent and as the label shown.
        machineTypeChoiceBeans.clear();
        for (int i = 0; i < trialTimeList.size(); i++) {
            machineTypeChoiceBeans.add(new MachineTypeChoiceBean(trialTimeList.get(i).getValue(), trialTimeList.get(i).getKey()));
            if (i == 0){
                tryTime = trialTimeList.get(i).getKey();
                machineActivateTryTime.setText(trialTimeList.get(i).getValue());
            }
        }
        machineTypeChoiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStatusUpdate(String sn, int activateState, String msg) {

    }

    /**
     * Works through needActivateBeans one device at a time: the first device with state 0 is sent,
     * and every device before it counts as done. For example, states [1, 2, 0] set progress to 2
     * and send the third; states [1, 2, 1] reach 3 of 3 and show the summary.
     */
    private void checkNext() {
        if (needActivateBeans.size() == 0) {
            Toast.makeText(getActivity(), "最少激活一台设备", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
            return;
        }
        int num = 0;
        for (int i = 0; i < needActivateBeans.size(); i++) {
            if (needActivateBeans.get(i).getActivateState() == 0) {
                goActivate(needActivateBeans.get(i));
                break;
            } else {
                num++;
            }
        }
        // Progress reports how many leading devices are already finished before the pending one.
        progressDialog.setProgress(num);
        if (num == needActivateBeans.size()) {
            progressDialog.dismiss();
            MyReminderDialog dialog = new MyReminderDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
            StringBuilder faultListSb = new StringBuilder();
            for (int i = 0; i < needActivateBeans.size(); i++) {
                // State 2 counts as a failure; its serial and error message are listed, such as
                // "SN（reason）" per line.
                if (needActivateBeans.get(i).getActivateState() == 2) {
                    faultListSb.append(needActivateBeans.get(i).getDeviceSn());
                    faultListSb.append("（");
                    faultListSb.append(needActivateBeans.get(i).getErrorMessage());
                    faultListSb.append("）");
                    faultListSb.append("\n");
                }
            }
            if (faultListSb.toString().length() == 0) {
                dialog.setTitle("提示");
                dialog.setMessage("所有设备已激活");
            } else {
                dialog.setTitle("如下设备激活失败");
                dialog.setMessage(faultListSb.toString());
            }
            dialog.setCommitClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
            // Failed devices are reset to state 0 and become the whole list again, so a later
            // commit retries only them.
            machineActivateBeans.clear();
            for (int i = 0; i < needActivateBeans.size(); i++) {
                if (needActivateBeans.get(i).getActivateState() == 2) {
                    needActivateBeans.get(i).setActivateState(0);
                    machineActivateBeans.add(needActivateBeans.get(i));
                }
            }
            machineActivateRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the send button after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds one request carrying every device in needActivateBeans together with the location,
     * store, trial days and spec. It relies on productSpecSn having been checked non-null at
     * commit.
     */
    private void goActivate(MachineActivateBean bean) {
        RequestBeanActive requestBeanActive = new RequestBeanActive();
        requestBeanActive.setDeviceInfos(needActivateBeans);
        requestBeanActive.setLongitude(lon);
        requestBeanActive.setLatitude(lat);
        requestBeanActive.setShopId(storeId);
        requestBeanActive.setShopName(storeNme);
        requestBeanActive.setDays(tryTime);
        requestBeanActive.setSpecSn(productSpecSn);
        // Price and agent share are sent only for A8 and A8F; an empty field is sent as "0".
        if (productSpecSn.equals(MachineTypeEnum.A8.getType()) || productSpecSn.equals(MachineTypeEnum.A8F.getType())) {
            if (machineActivateWipesPrice.getText().toString().equals("")) {
                requestBeanActive.setPrice("0");
            } else {
                requestBeanActive.setPrice(machineActivateWipesPrice.getText().toString());
            }
            if (machineActivateWipesRatio.getText().toString().equals("")) {
                requestBeanActive.setAgentShare("0");
            } else {
                requestBeanActive.setAgentShare(machineActivateWipesRatio.getText().toString());
            }
        }
        // The typed code is attached only when hasCode is "0"; with "1" the request goes without
        // one.
        if (hasCode.equals("0")) {
            requestBeanActive.setCode(machineActivateAuthCode.getText().toString());
        }
        machineActivateModel.activeMachine(this, requestBeanActive);
    }
}
