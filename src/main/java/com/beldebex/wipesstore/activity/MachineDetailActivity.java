/*
 * Shows one vending device's details and lets the user change its lock state, trial period, mode,
 * store, location remark and maintainer, or open navigation to it. The device serial (SID) and
 * productSpecSn come from the launching Intent. initView builds the popups and initData loads the
 * mode and trial-period option lists. freshData, run from onResume and after each successful
 * change, asks MachineDetailModel for the detail, which arrives in onMachineDetailSuccess. That
 * callback stores machineDetailBean and shows or hides each row. Nearly every click handler reads
 * machineDetailBean, so they depend on a detail response having arrived first.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.FaultListDialogRecycleAdapter;
import com.beldebex.wipesstore.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesstore.bean.FaultListBean;
import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.bean.MachineManageRecycleBean;
import com.beldebex.wipesstore.bean.MachineTypeChoiceBean;
import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.MachineDetailModel;
import com.beldebex.wipesstore.model.MachineManageModel;
import com.beldebex.wipesstore.newsListener.MachineDetailNewsListener;
import com.beldebex.wipesstore.newsListener.MachineManageNewsListener;
import com.beldebex.wipesstore.utils.MapUtil;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineDetailActivity extends BaseActivity implements MachineDetailNewsListener, MachineManageNewsListener {
    /**
     * ButterKnife fills these view fields once the layout is bound. Each "...Ll" field is the row
     * wrapping a value, and onMachineDetailSuccess toggles that row's visibility rather than the
     * inner TextView's.
     */
    @BindView(R.id.machine_detail_sw)
    Switch machineDetailSw;
    @BindView(R.id.machine_detail_place)
    TextView machineDetailPlace;
    @BindView(R.id.machine_detail_bye_name)
    TextView machineDetailByeName;
    @BindView(R.id.machine_detail_address)
    TextView machineDetailAddress;
    @BindView(R.id.machine_detail_shop)
    TextView machineDetailShop;
    @BindView(R.id.machine_detail_state)
    TextView machineDetailState;
    @BindView(R.id.machine_detail_fault_state)
    TextView machineDetailFaultState;
    @BindView(R.id.machine_detail_service_over_time)
    TextView machineDetailServiceOverTime;
    @BindView(R.id.machine_detail_fault_state_img)
    ImageView machineDetailFaultStateImg;
    @BindView(R.id.machine_detail_service_phone)
    TextView machineDetailServicePhone;
    @BindView(R.id.machine_detail_mode)
    TextView machineDetailMode;
    @BindView(R.id.machine_detail_code)
    TextView machineDetailCode;
    @BindView(R.id.machine_detail_address_region)
    TextView machineDetailAddressRegion;
    @BindView(R.id.machine_detail_belong_state)
    TextView machineDetailBelongState;
    @BindView(R.id.machine_detail_address_remark)
    TextView machineDetailAddressRemark;
    @BindView(R.id.machine_detail_lock_state)
    TextView machineDetailLockState;
    @BindView(R.id.machine_detail_address_go)
    ImageView machineDetailAddressGo;
    @BindView(R.id.machine_detail_run_state_time)
    TextView machineDetailRunStateTime;
    @BindView(R.id.machine_detail_address_region_ll)
    LinearLayout machineDetailAddressRegionLl;
    @BindView(R.id.machine_detail_run_state_time_name)
    TextView machineDetailRunStateTimeName;
    @BindView(R.id.machine_detail_state_ll)
    LinearLayout machineDetailStateLl;
    @BindView(R.id.machine_detail_fault_state_ll)
    LinearLayout machineDetailFaultStateLl;
    @BindView(R.id.machine_detail_store_message_ll)
    LinearLayout machineDetailStoreMessageLl;
    @BindView(R.id.machine_detail_run_state_time_ll)
    LinearLayout machineDetailRunStateTimeLl;
    @BindView(R.id.machine_detail_name)
    TextView machineDetailName;
    @BindView(R.id.machine_detail_name_ll)
    LinearLayout machineDetailNameLl;
    @BindView(R.id.machine_detail_qr_code)
    ImageView machineDetailQrCode;
    @BindView(R.id.machine_detail_qr_code_ll)
    LinearLayout machineDetailQrCodeLl;
    @BindView(R.id.machine_detail_cash)
    TextView machineDetailCash;
    @BindView(R.id.machine_detail_service_phone_ll)
    LinearLayout machineDetailServicePhoneLl;
    @BindView(R.id.machine_detail_try_time)
    TextView machineDetailTryTime;
    @BindView(R.id.machine_detail_run_state)
    TextView machineDetailRunState;
    @BindView(R.id.machine_detail_run_state_ll)
    LinearLayout machineDetailRunStateLl;
    @BindView(R.id.machine_detail_place_more_ll)
    LinearLayout machineDetailPlaceMoreLl;
    @BindView(R.id.machine_detail_lock_state_ll)
    LinearLayout machineDetailLockStateLl;
    @BindView(R.id.machine_detail_service_over_time_ll)
    LinearLayout machineDetailServiceOverTimeLl;
    @BindView(R.id.machine_detail_cash_ll)
    LinearLayout machineDetailCashLl;
    @BindView(R.id.machine_detail_belong_state_ll)
    LinearLayout machineDetailBelongStateLl;
    @BindView(R.id.machine_detail_code_ll)
    LinearLayout machineDetailCodeLl;
    @BindView(R.id.machine_detail_mode_ll)
    LinearLayout machineDetailModeLl;
    @BindView(R.id.machine_detail_address_remark_ll)
    LinearLayout machineDetailAddressRemarkLl;
    @BindView(R.id.machine_detail_turn_off_ll)
    LinearLayout machineDetailTurnOffLl;
    @BindView(R.id.machine_detail_try_time_ll)
    LinearLayout machineDetailTryTimeLl;
    @BindView(R.id.machine_detail_user_ll)
    LinearLayout machineDetailUserLl;
    /**
     * The "more" button in the base title bar. It is looked up by id instead of bound, and stays
     * hidden until a detail with a shop arrives.
     */
    TextView titleRight;
    /**
     * mPop1 is the "more" menu, mPop2 the trial-period picker and mPop3 the navigation-app
     * chooser. Each is built once in initView and reused every time it is shown.
     */
    PopupWindow mPop1;
    PopupWindow mPop2;
    PopupWindow mPop3;
    TextView machineMorePopTv1;
    TextView machineMorePopTv2;
    TextView machineMorePopTv3;
    TextView machineMorePopTv4;
    RecyclerView pop2ViewRecycle;
    TextView mapChoiceBaidu;
    TextView mapChoiceGaode;
    TextView mapChoiceTengxun;
    TextView mapChoiceCancel;
    MachineTypeChoiceAdapter machineTypeChoiceAdapter;

    /**
     * Device serial from the Intent. It keys every detail fetch and the mode change, so a null
     * extra is sent as a null deviceSn.
     */
    String SID;
    String productSpecSn;
    /**
     * Latest detail from the server, replaced on every successful fetch. Click handlers, popup
     * actions and onActivityResult read from it.
     */
    MachineDetailBean machineDetailBean;

    MachineDetailModel machineDetailModel = new MachineDetailModel();
    MachineManageModel machineManageModel = new MachineManageModel();

    /**
     * Tells the switch listener whether a check change came from the user. It is cleared just
     * before onMachineDetailSuccess flips the switch programmatically. The listener then skips the
     * server call once and sets the flag back to true.
     */
    private boolean swByTouch = true;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_detail;
    }

    @Override
    protected void initView() {
        // Inflates the three popup layouts and the mode popup, then wires their RecyclerViews. The
        // adapters are handed the list fields initialized at declaration, so those lists already
        // exist here even though they are declared further down.
        setTitle("设备详情");
        titleRight = findViewById(R.id.base_title_right);
        View morePopView = LayoutInflater.from(this).inflate(R.layout.machine_more_pop_layout, null);
        machineMorePopTv1 = morePopView.findViewById(R.id.machine_more_pop_tv1);
        machineMorePopTv2 = morePopView.findViewById(R.id.machine_more_pop_tv2);
        machineMorePopTv3 = morePopView.findViewById(R.id.machine_more_pop_tv3);
        machineMorePopTv4 = morePopView.findViewById(R.id.machine_more_pop_tv4);
        mPop1 = PopMakeUtil.makeWrapContentPop(this, morePopView);

        View pop2View = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        pop2ViewRecycle = pop2View.findViewById(R.id.recycle_pop_recycle);
        pop2ViewRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The trial-period adapter shows machineTypeChoiceBeans. onGetTrialTimeListSuccess refills
        // that same list object in place and notifies the adapter, so the field must never be
        // reassigned.
        machineTypeChoiceAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, machineTypeChoiceBeans);
        pop2ViewRecycle.setAdapter(machineTypeChoiceAdapter);
        mPop2 = PopMakeUtil.makeNormalPop(this, pop2View);

        View chooseMapPopView = LayoutInflater.from(this).inflate(R.layout.map_choice_pop_layout, null);
        mapChoiceBaidu = chooseMapPopView.findViewById(R.id.map_choice_baidu);
        mapChoiceGaode = chooseMapPopView.findViewById(R.id.map_choice_gaode);
        mapChoiceTengxun = chooseMapPopView.findViewById(R.id.map_choice_tengxun);
        mapChoiceCancel = chooseMapPopView.findViewById(R.id.map_choice_cancel);
        mPop3 = PopMakeUtil.makeNormalPop(this, chooseMapPopView);

        // The "more" button opens mPop1 anchored to the title's right view.
        setTitleRight("更多", v -> {
            PopMakeUtil.showLeftPop(this,titleRight,mPop1);
        });

        // The mode picker mirrors the trial picker: its list machineModePopRecycleBeans is filled
        // by onGetMachineModeListSuccess.
        View machineModePopView = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        machineModePopRecycle = machineModePopView.findViewById(R.id.recycle_pop_recycle);
        machineModePopRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineModePopRecycleAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, machineModePopRecycleBeans);
        machineModePopRecycle.setAdapter(machineModePopRecycleAdapter);
        machineModePop = PopMakeUtil.makeNormalPop(this, machineModePopView);
    }

    @Override
    public void initData() {
        // Both extras are read once. The option lists are requested here, but the detail itself is
        // loaded by freshData from onResume. It is therefore fetched again whenever the screen
        // returns to the foreground, for example after the replace, cancel or settings screens
        // close.
        SID = getIntent().getStringExtra("SID");
        productSpecSn = getIntent().getStringExtra("productSpecSn");

        HashMap<String, String> paramMap = new HashMap<>();
        // The mode list is keyed by "specSn", while detail and change requests use "productSpecSn"
        // for the same value.
        paramMap.put("specSn", productSpecSn);
        machineDetailModel.getMachineModeList(this,paramMap);
        machineManageModel.getTrialTimeList(this);
    }

    @Override
    protected void initListener() {
        // The first menu item opens the replace screen with the serial taken from the loaded
        // detail rather than from SID.
        machineMorePopTv1.setOnClickListener(v -> {
            startActivity(new Intent(MachineDetailActivity.this, MachineReplaceActivity.class).putExtra("SID", machineDetailBean.getDeviceInfo().getDeviceSn()));

            mPop1.dismiss();
        });

        // The lock request carries the serial and the new checked state as a Boolean "lock". It is
        // sent only for user-driven changes. A programmatic change made while swByTouch is false
        // just re-arms the flag.
        machineDetailSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            HashMap<String,Object> map = new HashMap<>();
            map.put("deviceSn",machineDetailBean.getDeviceInfo().getDeviceSn());

            if (isChecked){
                map.put("lock",true);
            }else {
                map.put("lock",false);
            }

            if (swByTouch) {
                machineDetailModel.changeMachineStatus(this, map);
            }else {
                swByTouch = true;
            }
        });

        // Store change returns through onActivityResult with request code 1. It passes the current
        // chain merchant id and name as the preselection. This entry is visible only when the shop
        // has a chain merchant.
        machineMorePopTv2.setOnClickListener(v -> {
            startActivityForResult(new Intent(MachineDetailActivity.this, SelectStoreActivity.class)
                    .putExtra("shopId",machineDetailBean.getShop().getMerchantId())
                    .putExtra("shopName",machineDetailBean.getShop().getMerchant().getUsername())
                    .putExtra("resultMode",1), 1);

            mPop1.dismiss();
        });

        // Opens the statements screen for this device. It passes both the serial and the shop's
        // own id and name, not the merchant's.
        machineMorePopTv3.setOnClickListener(v -> {
            startActivity(new Intent(MachineDetailActivity.this, AllStatementActivity.class)
                    .putExtra("deviceSn", machineDetailBean.getDeviceInfo().getDeviceSn())
                    .putExtra("deviceName", machineDetailBean.getDeviceName())
                    .putExtra("productSpecSn", productSpecSn)
                    .putExtra("shopId", machineDetailBean.getShop().getId())
                    .putExtra("shopName", machineDetailBean.getShop().getName())
                    .putExtra("entrance", 1));

            mPop1.dismiss();
        });

        // Cancel entry. It is hidden for bought-out devices (status 3) and shown for statuses 0 to
        // 2.
        machineMorePopTv4.setOnClickListener(v -> {
            mPop1.dismiss();
            startActivity(new Intent(MachineDetailActivity.this,MachineCancelActivity.class)
                    .putExtra("SID",machineDetailBean.getDeviceInfo().getDeviceSn()));
        });

        // Sends the chosen trial period's typeName as "trialDay" for this device's id. The success
        // callback refreshes the detail.
        machineTypeChoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            HashMap<String,String> map = new HashMap<>();
            map.put("deviceId",machineDetailBean.getDeviceInfo().getId());
            map.put("trialDay",machineTypeChoiceBeans.get(position).getTypeName());
            machineDetailModel.changeMachineTryTime(this,map);
            mPop2.dismiss();
        });

        // Each map option checks that its app is installed, otherwise shows a toast. The device's
        // latitude and longitude are stored as strings and parsed with Float.parseFloat, which
        // throws on null or non-numeric text. The shop address is passed as the destination label.
        mapChoiceBaidu.setOnClickListener(v -> {
            if (MapUtil.isBaiduMapInstalled()){
                MapUtil.openBaiDuNavi(MachineDetailActivity.this,
                        0,
                        0,
                        null,
                        Float.parseFloat(machineDetailBean.getDeviceConfig().getLatitude()),
                        Float.parseFloat(machineDetailBean.getDeviceConfig().getLongitude()),
                        machineDetailBean.getShop().getAddress());
            }else {
                Toast.makeText(MachineDetailActivity.this,"尚未安装百度地图",Toast.LENGTH_SHORT).show();
            }
        });

        mapChoiceGaode.setOnClickListener(v -> {
            if (MapUtil.isGdMapInstalled()){
                MapUtil.openGaoDeNavi(MachineDetailActivity.this,
                        0,
                        0,
                        null,
                        Float.parseFloat(machineDetailBean.getDeviceConfig().getLatitude()),
                        Float.parseFloat(machineDetailBean.getDeviceConfig().getLongitude()),
                        machineDetailBean.getShop().getAddress());
            }else {
                Toast.makeText(MachineDetailActivity.this,"尚未安装高德地图",Toast.LENGTH_SHORT).show();
            }
        });

        mapChoiceTengxun.setOnClickListener(v -> {
            if (MapUtil.isTencentMapInstalled()){
                MapUtil.openTencentMap(MachineDetailActivity.this,
                        0,
                        0,
                        null,
                        Float.parseFloat(machineDetailBean.getDeviceConfig().getLatitude()),
                        Float.parseFloat(machineDetailBean.getDeviceConfig().getLongitude()),
                        machineDetailBean.getShop().getAddress());
            }else {
                Toast.makeText(MachineDetailActivity.this,"尚未安装腾讯地图",Toast.LENGTH_SHORT).show();
            }
        });

        // Only the cancel option closes mPop3. The map options leave it open.
        mapChoiceCancel.setOnClickListener(v -> {
            mPop3.dismiss();
        });

        // Mode change uses the Intent's SID as deviceSn, so unlike the other edits it does not
        // read machineDetailBean.
        machineModePopRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            HashMap<String,String> modePopRecycleMap = new HashMap<>();
            modePopRecycleMap.put("deviceSn",SID);
            modePopRecycleMap.put("mode",machineModePopRecycleBeans.get(position).getTypeName());
            machineDetailModel.changeMachineMode(this,modePopRecycleMap);
            machineModePop.dismiss();
        });
    }

    /**
     * Rebuilds every row from the fresh detail. Each block tests its own source object for null
     * and hides the row when it is missing, so a partial response only hides rows. Later blocks
     * can overwrite visibility set by earlier ones, so the order of the blocks matters.
     */
    @Override
    public void onMachineDetailSuccess(MachineDetailBean machineDetailBean) {
        this.machineDetailBean = machineDetailBean;

        // The shop decides whether the "more" menu and the store section exist at all. Without a
        // shop the menu stays hidden, which blocks the replace, store-change, statements and
        // cancel entries.
        if (machineDetailBean.getShop() != null){
            titleRight.setVisibility(View.VISIBLE);
            machineDetailStoreMessageLl.setVisibility(View.VISIBLE);

            if (machineDetailBean.getShop().getChainMerchant() != null) {
                machineMorePopTv2.setVisibility(View.VISIBLE);
            }else {
                machineMorePopTv2.setVisibility(View.GONE);
            }

            if (machineDetailBean.getMaintainer() != null) {
                machineDetailServicePhoneLl.setVisibility(View.VISIBLE);
                machineDetailServicePhone.setText(machineDetailBean.getMaintainer().getUsername() + " " + machineDetailBean.getMaintainer().getPhone());
            }else {
                machineDetailServicePhoneLl.setVisibility(View.GONE);
            }

            // Shop types other than 1 and 2 leave the place label showing whatever it held before.
            if (machineDetailBean.getShop().getType() == 1){//类型 1:专属 2:通用
                machineDetailPlace.setText("专用型");
            }else if (machineDetailBean.getShop().getType() == 2){
                machineDetailPlace.setText("共享型");
            }
            machineDetailAddress.setText(machineDetailBean.getShop().getAddress());
            machineDetailByeName.setText(machineDetailBean.getShop().getName());
            machineDetailShop.setText(machineDetailBean.getShop().getUsername() + "  " + machineDetailBean.getShop().getPhone());

        }else {
            titleRight.setVisibility(View.GONE);
            machineDetailStoreMessageLl.setVisibility(View.GONE);
        }

        if (machineDetailBean.getDeviceInfo() != null) {

            if (machineDetailBean.getDeviceInfo().getDeviceMode() != null) {
                machineDetailModeLl.setVisibility(View.VISIBLE);
                machineDetailMode.setText(machineDetailBean.getDeviceInfo().getDeviceMode());
            }else {
                machineDetailModeLl.setVisibility(View.GONE);
            }


            if (machineDetailBean.getDeviceInfo().getOwner() != null) {
                machineDetailBelongStateLl.setVisibility(View.VISIBLE);
                // Owner values other than "AGENT" and "OTHERS" keep the row visible with its
                // previous text.
                if (machineDetailBean.getDeviceInfo().getOwner().equals("AGENT")) {
                    machineDetailBelongState.setText("自己");
                } else if (machineDetailBean.getDeviceInfo().getOwner().equals("OTHERS")) {
                    machineDetailBelongState.setText("其他人");
                }
            }else {
                machineDetailBelongStateLl.setVisibility(View.GONE);
            }


            if (machineDetailBean.getDeviceInfo().getLocation() != null) {
                machineDetailAddressRemarkLl.setVisibility(View.VISIBLE);
                machineDetailAddressRemark.setText(machineDetailBean.getDeviceInfo().getLocation());
            }else {
                machineDetailAddressRemarkLl.setVisibility(View.GONE);
            }

            // Statuses 0 and 1 are trial states. They show the trial row and an appended suffix,
            // e.g. status 1 gives "试用" + "（过期）" = "试用（过期）". Status 2 hides the trial row, and 3
            // also hides the lock row and cancel entry. Any other value leaves the status row
            // visible with its old text.
            if (machineDetailBean.getDeviceInfo().getDeviceStatus() != null) {//设备状态 0:试用正常 1:试用过期 2:转正 3:买断
                machineDetailStateLl.setVisibility(View.VISIBLE);
                if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 0 || machineDetailBean.getDeviceInfo().getDeviceStatus() == 1) {
                    machineDetailTurnOffLl.setVisibility(View.VISIBLE);
                    machineDetailTryTimeLl.setVisibility(View.VISIBLE);
                    machineMorePopTv4.setVisibility(View.VISIBLE);
                    machineDetailTryTime.setText(machineDetailBean.getDeviceInfo().getTrialTime());

                    StringBuilder unCashBuilder = new StringBuilder();
                    unCashBuilder.append("试用");
                    if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 0){
                        unCashBuilder.append("（正常）");
                    }else if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 1){
                        unCashBuilder.append("（过期）");
                    }
                    machineDetailState.setText(unCashBuilder.toString());

                } else if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 2) {
                    machineDetailTurnOffLl.setVisibility(View.VISIBLE);
                    machineDetailTryTimeLl.setVisibility(View.GONE);
                    machineMorePopTv4.setVisibility(View.VISIBLE);
                    machineDetailState.setText("转正");
                } else if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 3) {
                    machineDetailTurnOffLl.setVisibility(View.GONE);
                    machineDetailTryTimeLl.setVisibility(View.GONE);
                    machineMorePopTv4.setVisibility(View.GONE);
                    machineDetailState.setText("买断");
                }
            }else {
                machineDetailStateLl.setVisibility(View.GONE);
            }

            // The deposit is shown with a yuan suffix, e.g. a deposit of 200 becomes "200元".
            if (machineDetailBean.getDeviceInfo().getDeposit() != null) {
                machineDetailCashLl.setVisibility(View.VISIBLE);
                machineDetailCash.setText(machineDetailBean.getDeviceInfo().getDeposit() + "元");
            }else {
                machineDetailCashLl.setVisibility(View.GONE);
            }

        }else {
            // Without device info these rows are hidden. The serial row is decided again from the
            // device config just below, so it may reappear.
            machineDetailModeLl.setVisibility(View.GONE);
            machineDetailCodeLl.setVisibility(View.GONE);
            machineDetailBelongStateLl.setVisibility(View.GONE);
            machineDetailAddressRemarkLl.setVisibility(View.GONE);
            machineDetailStateLl.setVisibility(View.GONE);
            machineDetailCashLl.setVisibility(View.GONE);
        }


        // The displayed serial comes from the device config, not the device info.
        if (machineDetailBean.getDeviceConfig() != null && machineDetailBean.getDeviceConfig().getDeviceSn() != null) {
            machineDetailCodeLl.setVisibility(View.VISIBLE);
            machineDetailCode.setText(machineDetailBean.getDeviceConfig().getDeviceSn());
        }else {
            machineDetailCodeLl.setVisibility(View.GONE);
        }

        if (machineDetailBean.getMemberInfos() != null){
            machineDetailUserLl.setVisibility(View.VISIBLE);
        }else {
            machineDetailUserLl.setVisibility(View.GONE);
        }

        // This block sets the lock row's visibility on both branches, so it decides that row last.
        // An empty lockType means unlocked, and any non-empty value means locked. swByTouch is
        // cleared only when the switch is about to actually change. CompoundButton fires its
        // listener only on a real change, and clearing the flag otherwise would swallow the next
        // user toggle.
        if (machineDetailBean.getDeviceConfig() != null && machineDetailBean.getDeviceConfig().getLockType() != null){
            machineDetailTurnOffLl.setVisibility(View.VISIBLE);
            if (machineDetailBean.getDeviceConfig().getLockType().equals("")){
                if (machineDetailSw.isChecked()) {
                    swByTouch = false;
                }
                machineDetailSw.setChecked(false);
            }else if (!machineDetailBean.getDeviceConfig().getLockType().equals("")){
                if (!machineDetailSw.isChecked()) {
                    swByTouch = false;
                }
                machineDetailSw.setChecked(true);
            }
        }else {
            machineDetailTurnOffLl.setVisibility(View.GONE);
        }

        machineDetailName.setText(machineDetailBean.getDeviceName());

        // The QR row is shown only when an image path exists. The click handler appends that path
        // to MyUrl.imgBaseUrl.
        if (machineDetailBean.getDeviceQrcode() != null && machineDetailBean.getDeviceQrcode().getImg() != null) {
            machineDetailQrCodeLl.setVisibility(View.VISIBLE);
        }else {
            machineDetailQrCodeLl.setVisibility(View.GONE);
        }

        if (machineDetailBean.getDeviceConfig() != null && machineDetailBean.getDeviceConfig().getRegion() != null) {
            machineDetailAddressRegionLl.setVisibility(View.VISIBLE);
            machineDetailAddressRegion.setText(machineDetailBean.getDeviceConfig().getRegion());
        }else {
            machineDetailAddressRegionLl.setVisibility(View.GONE);
        }

        // Online and offline share one time row whose label is switched. Online shows onlineTime,
        // offline shows offlineTime.
        if (machineDetailBean.getDeviceConfig() != null) {
            if (machineDetailBean.getDeviceConfig().isOnline()) {
                machineDetailRunState.setText("在线");
                machineDetailRunStateTimeLl.setVisibility(View.VISIBLE);
                machineDetailRunStateTimeName.setText("上线时间：");
                machineDetailRunStateTime.setText(machineDetailBean.getDeviceConfig().getOnlineTime());
            } else {
                machineDetailRunState.setText("离线");
                machineDetailRunStateTimeLl.setVisibility(View.VISIBLE);
                machineDetailRunStateTimeName.setText("离线时间：");
                machineDetailRunStateTime.setText(machineDetailBean.getDeviceConfig().getOfflineTime());
            }
            machineDetailRunStateLl.setVisibility(View.VISIBLE);
        }else {
            machineDetailRunStateLl.setVisibility(View.GONE);
        }

        // An empty faultType reads as normal with the arrow made INVISIBLE, which keeps its space.
        // A non-empty type with a fault list shows the joined fault names and the arrow. A
        // non-empty type with no list shows a generic alarm label. Only the middle case makes the
        // row clickable in onViewClick.
        if (machineDetailBean.getDeviceConfig() != null && machineDetailBean.getDeviceConfig().getFaultType() != null) {
            machineDetailFaultStateLl.setVisibility(View.VISIBLE);
            if (machineDetailBean.getDeviceConfig().getFaultType().equals("")) {
                machineDetailFaultState.setText("正常");
                machineDetailFaultStateImg.setVisibility(View.INVISIBLE);
            } else {
                if (machineDetailBean.getFaultList() != null && machineDetailBean.getFaultList().size() != 0) {
                    machineDetailFaultState.setText(getMapName(machineDetailBean.getFaultList()));
                    machineDetailFaultStateImg.setVisibility(View.VISIBLE);
                }else {
                    machineDetailFaultState.setText("告警");
                    machineDetailFaultStateImg.setVisibility(View.INVISIBLE);
                }
            }
        }else {
            machineDetailFaultStateLl.setVisibility(View.GONE);
        }

        // Uses the same empty-means-normal rule as the switch above. A non-empty lockType shows
        // the joined names from getLockList.
        if (machineDetailBean.getDeviceConfig() != null && machineDetailBean.getDeviceConfig().getLockType() != null){
            machineDetailLockStateLl.setVisibility(View.VISIBLE);
            if (machineDetailBean.getDeviceConfig().getLockType().equals("")){
                machineDetailLockState.setText("正常");
            }else {
                machineDetailLockState.setText(getMapName(machineDetailBean.getLockList()));
            }
        }else {
            machineDetailLockStateLl.setVisibility(View.GONE);
        }

        if (machineDetailBean.getDeviceStock() != null && machineDetailBean.getDeviceStock().getServiceTime() != null) {
            machineDetailServiceOverTimeLl.setVisibility(View.VISIBLE);
            machineDetailServiceOverTime.setText(machineDetailBean.getDeviceStock().getServiceTime());
        }else {
            machineDetailServiceOverTimeLl.setVisibility(View.GONE);
        }
    }

    /**
     * After a store change the detail is fetched again. The shopName argument is not used.
     */
    @Override
    public void onChangeShopSuccess(String shopName) {
        freshData();
    }

    @Override
    public void onMachineDetailError() {
        finish();
    }

    @Override
    public void onChangeMachineMessageSuccess() {
        Toast.makeText(MachineDetailActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
        freshData();
    }

    PopupWindow machineModePop;
    RecyclerView machineModePopRecycle;
    MachineTypeChoiceAdapter machineModePopRecycleAdapter;
    /**
     * Backing list for the mode adapter. It is created at declaration so initView can hand it over
     * before any data arrives.
     */
    List<MachineTypeChoiceBean> machineModePopRecycleBeans = new ArrayList<>();

    @Override
    public void onGetMachineModeListSuccess(List<NormalMapBean> responseList) {
        // The list is cleared and refilled in place so the adapter keeps showing the same list
        // object. Each server pair becomes a choice item built from (value, key).
        machineModePopRecycleBeans.clear();
        for (int i = 0; i < responseList.size(); i++) {
            machineModePopRecycleBeans.add(new MachineTypeChoiceBean(responseList.get(i).getValue(), responseList.get(i).getKey()));
        }
        machineModePopRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChangeMachineModeSuccess() {
        freshData();
    }

    @Override
    public void onGetMachineFaultTypeSuccess(List<NormalMapBean> responseList) {

    }

    /**
     * Backing list for the trial-period adapter, filled the same way as the mode list.
     */
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();
    @Override
    public void onGetTrialTimeListSuccess(List<NormalMapBean> responseList) {
        machineTypeChoiceBeans.clear();
        for (NormalMapBean nmb : responseList){
            machineTypeChoiceBeans.add(new MachineTypeChoiceBean(nmb.getValue(),nmb.getKey()));
        }
        machineTypeChoiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetMachineListSuccess(MyPageBean<MachineManageRecycleBean> records) {

    }

    /**
     * Request codes for onActivityResult. Store selection uses the literal 1, and these cover the
     * maintainer pick and the location-remark edit.
     */
    public final int REQUEST_CODE_MAINTAINER = 3;
    public final int COMPILE_CONTENT_CODE = 4;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled child screen sends nothing. Every
        // branch reads machineDetailBean's device info, which must be loaded by then.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                HashMap<String,String> map =new HashMap<>();
                // The store picker returns the chosen id as "storeId". It is sent as "shopId"
                // along with this device's id.
                map.put("shopId",data.getStringExtra("storeId"));
                map.put("deviceId",machineDetailBean.getDeviceInfo().getId());
                map.put("productSpecSn",productSpecSn);
                machineDetailModel.changeStore(MachineDetailActivity.this,map);
            }else if (requestCode == REQUEST_CODE_MAINTAINER) {
                // The maintainer screen returns a whole serialized record. Only its id is
                // forwarded, as "maintainerId", through the same remark-change call used for the
                // location.
                MaintenanceManManageRecycleBean.RecordsBean maintenanceManManageRecycleBean = (MaintenanceManManageRecycleBean.RecordsBean) data.getSerializableExtra("maintenanceManManageRecycleBean");

                HashMap<String,String> map = new HashMap<>();
                map.put("id",machineDetailBean.getDeviceInfo().getId());
                map.put("maintainerId",maintenanceManManageRecycleBean.getId());
                machineDetailModel.changeMachineRemark(this, map);
            }else if (requestCode == COMPILE_CONTENT_CODE){
                // The edited text comes back as "compileContent" and is saved as the device's
                // location remark.
                HashMap<String, String> map = new HashMap<>();
                map.put("deviceId",machineDetailBean.getDeviceInfo().getId());
                map.put("location",data.getStringExtra("compileContent"));
                map.put("productSpecSn",productSpecSn);
                machineDetailModel.changeMachineRemark(this,map);
            }
        }
    }

    @Override
    public void onChangeStatusSuccess(boolean locked) {

    }

    @Override
    protected void onResume() {
        // Refetching on every resume keeps the detail current after any child screen returns.
        super.onResume();
        freshData();
    }

    /**
     * The single entry point for loading the detail. The result arrives asynchronously in
     * onMachineDetailSuccess or onMachineDetailError.
     */
    private void freshData(){
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("deviceSn", SID);
        paramMap.put("productSpecSn",productSpecSn);
        machineDetailModel.getMachineDetail(this, paramMap);
    }

    /**
     * ButterKnife routes clicks on these ids here. Most cases read machineDetailBean, so they
     * depend on a detail having loaded.
     */
    @OnClick({R.id.machine_detail_service_phone_ll,R.id.machine_detail_shop_ll,R.id.machine_detail_set_ll,
            R.id.machine_detail_mode_ll,R.id.machine_detail_qr_code,R.id.machine_detail_address_remark_ll,
            R.id.machine_detail_try_time_ll,R.id.machine_detail_fault_state_ll,R.id.machine_detail_address_go,
            R.id.machine_detail_user_ll,R.id.machine_detail_service_phone_img,R.id.machine_detail_cash_ll})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.machine_detail_user_ll:
                // Passes the member list straight from the detail to the related-users screen.
                startActivity(new Intent(this,Q5RelatedUserActivity.class).putExtra("memberInfosBeans",machineDetailBean.getMemberInfos()));
                break;
            case R.id.machine_detail_try_time_ll:
                // Both pickers open as bottom popups anchored to the row that was tapped.
                PopMakeUtil.showBottomPop(this,machineDetailTryTimeLl,mPop2);
                break;
            case R.id.machine_detail_qr_code:
                startActivity(new Intent(MachineDetailActivity.this, ImgActivity.class).putExtra("imgPath", MyUrl.imgBaseUrl + machineDetailBean.getDeviceQrcode().getImg()));
                break;
            case R.id.machine_detail_mode_ll:
                PopMakeUtil.showBottomPop(this,machineDetailModeLl,machineModePop);
                break;
            case R.id.machine_detail_set_ll:
                // The settings screen gets the Intent's SID, like the mode change.
                startActivity(new Intent(MachineDetailActivity.this, MachineDetailWipesMoreActivity.class).putExtra("SID",SID));
                break;
            case R.id.machine_detail_service_phone_img:
                MyUtils.callPhone(MachineDetailActivity.this,machineDetailBean.getMaintainer().getPhone());
                break;
            case R.id.machine_detail_fault_state_ll:
                // The fault list is requested only in the case where the arrow was shown:
                // non-empty faultType and a non-empty fault list. The device id is added only when
                // device info exists, and the serial comes from the config. The answer arrives in
                // onGetMachineFaultListSuccess.
                if (!machineDetailBean.getDeviceConfig().getFaultType().equals("") && machineDetailBean.getFaultList() != null && machineDetailBean.getFaultList().size() != 0) {
                    HashMap<String, String> paramMap = new HashMap<>();
                    if (machineDetailBean.getDeviceInfo() != null)
                        paramMap.put("deviceId", machineDetailBean.getDeviceInfo().getId());
                    paramMap.put("deviceSn", machineDetailBean.getDeviceConfig().getDeviceSn());
                    machineManageModel.getMachineFaultList(this, paramMap);
                }
                break;
            case R.id.machine_detail_shop_ll:
                MyUtils.callPhone(MachineDetailActivity.this,machineDetailBean.getShop().getPhone());
                break;
            case R.id.machine_detail_service_phone_ll:
                break;
            case R.id.machine_detail_address_go:
                PopMakeUtil.showBottomPop(this,machineDetailAddressGo,mPop3);
                break;
            case R.id.machine_detail_cash_ll:
                // Opens cash management with the device id, spec and current deposit so that
                // screen can start from the shown value.
                startActivity(new Intent(this, CashManageActivity.class).putExtra("machineId", machineDetailBean.getDeviceInfo().getId())
                        .putExtra("productSpecSn", productSpecSn).putExtra("deposit", machineDetailBean.getDeviceInfo().getDeposit()));
                break;
            case R.id.machine_detail_address_remark_ll:
                // Opens the text editor prefilled with the current remark. The edited text returns
                // under COMPILE_CONTENT_CODE.
                startActivityForResult(new Intent(MachineDetailActivity.this,TextCompileActivity.class)
                        .putExtra("title","修改位置备注")
                        .putExtra("compileContent",machineDetailBean.getDeviceInfo().getLocation()),COMPILE_CONTENT_CODE);
                break;
        }
    }

    @Override
    public void onGetMachineFaultListSuccess(List<FaultListBean> responseList) {
        //创建对话框
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // Builds a fresh dialog for each response, listing the faults in a RecyclerView inside a
        // custom layout.
        dialog.setTitle("故障列表");
        View view = LayoutInflater.from(this).inflate(R.layout.fault_list_dialog_layout, null);
        dialog.setView(view);

        RecyclerView dialogFaultListRecycle = view.findViewById(R.id.fault_list_dialog_recycle);

        dialogFaultListRecycle.setLayoutManager(new LinearLayoutManager(this));
        FaultListDialogRecycleAdapter faultListDialogRecycleAdapter = new FaultListDialogRecycleAdapter(R.layout.fault_list_dialog_recycle_item,responseList);
        dialogFaultListRecycle.setAdapter(faultListDialogRecycleAdapter);

        // "View details" opens the maintenance screen for the first fault's device serial. The
        // size check skips navigation when the list came back empty.
        dialog.setPositiveButton("查看详情", (dialog1, which) -> {
            if (responseList.size() != 0){
                startActivity(new Intent(MachineDetailActivity.this, MaintainActivity.class)
                        .putExtra("SID", responseList.get(0).getDeviceSn())
                        .putExtra("productSpecSn",productSpecSn));
            }
        });
        // The negative button does nothing beyond the dialog's own dismissal.
        dialog.setNegativeButton("取消", (dialog12, which) -> {});
        dialog.show();
    }

    /**
     * Joins the values of the given pairs with commas in list order, e.g. values "A" and "B" give
     * "A,B". A single entry keyed "NORMAL" yields an empty string instead of its value, and an
     * empty list also yields "".
     */
    private String getMapName(List<NormalMapBean> responseList){
        StringBuilder nameBuilder = new StringBuilder();
        if (responseList.size() == 1 && responseList.get(0).getKey().equals("NORMAL")){
            return "";
        }
        for (int i = 0; i < responseList.size(); i++) {
            // The separator goes before every entry except the first, so the result has no leading
            // or trailing comma.
            if (i == 0) {
                nameBuilder.append(responseList.get(i).getValue());
            } else {
                nameBuilder.append(",");
                nameBuilder.append(responseList.get(i).getValue());
            }
        }
        return nameBuilder.toString();
    }
}
