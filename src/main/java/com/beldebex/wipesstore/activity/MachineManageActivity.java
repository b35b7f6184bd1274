/*
 * Shows a paged, filterable list of machines for one product spec and lets the user open a
 * machine's detail or its fault list. initView reads the starting filters from the launching
 * Intent and builds a filter popup, and initData loads the fault types that fill one of its
 * spinners. The popup's widgets and the result screens write the filter fields, which freshData
 * turns into a request map each time onResume runs, a page loads, or the search is committed. The
 * model answers through the MachineManageNewsListener callbacks, which append pages to the shared
 * bean list and put the filter widgets back in step with the fields.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.FaultListDialogRecycleAdapter;
import com.beldebex.wipesstore.adapter.MachineManageRecycleAdapter;
import com.beldebex.wipesstore.bean.FaultListBean;
import com.beldebex.wipesstore.bean.MachineManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.common.MachineLockTypeEnum;
import com.beldebex.wipesstore.common.RequestCode;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.model.MachineManageModel;
import com.beldebex.wipesstore.newsListener.MachineManageNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.utils.PopMakeUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineManageActivity extends BaseActivity implements MachineManageNewsListener {


    @BindView(R.id.machine_manage_title_text)
    TextView machineManageTitleText;
    @BindView(R.id.machine_manage_title_right)
    TextView machineManageTitleRight;
    @BindView(R.id.machine_manage_title_text_ll)
    LinearLayout machineManageTitleTextLl;
    @BindView(R.id.machine_manage_head_img)
    ImageView machineManageHeadImg;
    @BindView(R.id.machine_manage_num)
    TextView machineManageNum;
    @BindView(R.id.machine_manage_recycle)
    RecyclerView machineManageRecycle;
    @BindView(R.id.machine_pram_sid)
    EditText machinePramSid;
    @BindView(R.id.machine_pram_sid_go)
    TextView machinePramSidGo;
    /**
     * Filter popup, built once in initView and shown from the title's right-hand view; its widgets
     * live in its own inflated view, so they are looked up by hand rather than bound with
     * BindView.
     */
    PopupWindow machinePramPop;
    MachineManageRecycleAdapter machineManageRecycleAdapter;
    /**
     * Backing list shared with the recycler adapter; page 1 replaces it and later pages are
     * appended in onGetMachineListSuccess.
     */
    List<MachineManageRecycleBean> machineManageRecycleBeans = new ArrayList<>();
    MachineManageModel machineManageModel = new MachineManageModel();
    /**
     * 1-based page index sent as "current"; reset to 1 by onResume, commit and the search button,
     * and raised by load-more.
     */
    int pageNum = 1;
    int size = 10;
    private boolean household = false;
    /**
     * Free-text search, read from the serial number field only on commit or on the search button;
     * when it is empty, no "input" key is sent.
     */
    private String searchContent = "";

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_manage;
    }

    @Override
    protected void initView() {
        // Every filter field that is read from the Intent here may be null, and null means that
        // the filter is left out of the request.
        machineManageTitleText.setText(getIntent().getStringExtra("productSpecName"));
        household = getIntent().getBooleanExtra("household",false);
        lockType = getIntent().getStringExtra("lockType");
        runningStatus = getIntent().getStringExtra("runningStatus");
        isOnline = getIntent().getStringExtra("isOnline");
        deviceStatus = getIntent().getStringExtra("deviceStatus");
        belongState = getIntent().getStringExtra("belongState");
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        shopId = getIntent().getStringExtra("storeId");
        // Passing a null parent means the popup layout's root layout params are dropped; the popup
        // helper sets the width instead.
        View view = LayoutInflater.from(this).inflate(R.layout.machine_pram_pop,null);
        machinePramPop = PopMakeUtil.makeWidthMatchPop(this,view);
        machinePramStateLl = (LinearLayout) view.findViewById(R.id.machine_pram_state_ll);
        machinePramStateSp = (Spinner) view.findViewById(R.id.machine_pram_state_sp);
        machinePramLockLl = (LinearLayout) view.findViewById(R.id.machine_pram_lock_ll);
        machinePramLockSp = (Spinner) view.findViewById(R.id.machine_pram_lock_sp);
        machinePramRunLl = (LinearLayout) view.findViewById(R.id.machine_pram_run_ll);
        machinePramRunSp = (Spinner) view.findViewById(R.id.machine_pram_run_sp);
        machinePramAreaLl = (LinearLayout) view.findViewById(R.id.machine_pram_area_ll);
        machinePramArea = (TextView) view.findViewById(R.id.machine_pram_area);
        machinePramAgentLl = (LinearLayout) view.findViewById(R.id.machine_pram_agent_ll);
        machinePramAgent = (TextView) view.findViewById(R.id.machine_pram_agent);
        machinePramShopLl = (LinearLayout) view.findViewById(R.id.machine_pram_shop_ll);
        machinePramShop = (TextView) view.findViewById(R.id.machine_pram_shop);
        if (getIntent().getStringExtra("storeName") != null) {
            machinePramShop.setText(getIntent().getStringExtra("storeName"));
        }
        machinePramScene = (TextView) view.findViewById(R.id.machine_pram_scene);
        machinePramOnlineStateLl = (LinearLayout) view.findViewById(R.id.machine_pram_online_state_ll);
        machinePramOnlineStateRg = (RadioGroup) view.findViewById(R.id.machine_pram_online_state_rg);
        machinePramOnlineStateRb1 = (RadioButton) view.findViewById(R.id.machine_pram_online_state_rb1);
        machinePramOnlineStateRb2 = (RadioButton) view.findViewById(R.id.machine_pram_online_state_rb2);
        machinePramOnlineStateRb3 = (RadioButton) view.findViewById(R.id.machine_pram_online_state_rb3);
        machinePramBelongStateRg = (RadioGroup) view.findViewById(R.id.machine_pram_belong_state_rg);
        machinePramBelongStateRb1 = (RadioButton) view.findViewById(R.id.machine_pram_belong_state_rb1);
        machinePramBelongStateRb2 = (RadioButton) view.findViewById(R.id.machine_pram_belong_state_rb2);
        machinePramBelongStateRb3 = (RadioButton) view.findViewById(R.id.machine_pram_belong_state_rb3);

        machinePramReset = (TextView) view.findViewById(R.id.machine_pram_reset);
        machinePramCommit = (TextView) view.findViewById(R.id.machine_pram_commit);

        // The fault-type spinner starts with an empty list, which onGetMachineFaultTypeSuccess
        // fills once the types arrive.
        faultTypeSpAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, machineFaultList);
        faultTypeSpAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        machinePramRunSp.setAdapter(faultTypeSpAdapter);

        // The order of these five entries matters: positions 1 to 4 map to deviceStatus "0" to "3"
        // in the state spinner listener and in freshState.
        machineStateList.add("全部");
        machineStateList.add("试用中");
        machineStateList.add("试用过期");
        machineStateList.add("转正");
        machineStateList.add("买断");
        machineStateSpAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, machineStateList);
        machineStateSpAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        machinePramStateSp.setAdapter(machineStateSpAdapter);


        // Entry 0 is the no-filter entry, so enum constant k sits at position k + 1.
        machineLockList.add("全部");
        for (MachineLockTypeEnum mlte : MachineLockTypeEnum.values()) {
            machineLockList.add(mlte.getName());
        }
        machineLockSpAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, machineLockList);
        machineLockSpAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        machinePramLockSp.setAdapter(machineLockSpAdapter);
        // Puts the lock spinner on the Intent's lockType by matching enum names and skipping entry
        // 0; for example, a lockType that names the second enum constant selects position 2, and a
        // value that matches nothing leaves the default selection.
        if (lockType == null) {
            machinePramLockSp.setSelection(0);
        } else {
            for (int i = 0; i < machineLockList.size(); i++) {
                if (i == 0) {
                    continue;
                }
                if (MachineLockTypeEnum.nameToEnum(machineLockList.get(i)).name().equals(lockType)) {
                    machinePramLockSp.setSelection(i);
                }
            }
        }


        machineManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineManageRecycleAdapter = new MachineManageRecycleAdapter(R.layout.machine_manage_recycle_item, machineManageRecycleBeans);
        machineManageRecycle.setAdapter(machineManageRecycleAdapter);
        machineManageRecycleAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        // Applies the starting belongState and household flags to the popup rows before any data
        // has arrived.
        freshView();
    }

    /**
     * Decides which filter rows and the filter opener are shown. It first makes the area, running
     * and online rows visible, then hides most rows when belongState is "OTHERS", and then applies
     * the household flag to the agent, shop, state and lock rows. It is called whenever
     * belongState, deviceStatus or household can change.
     */
    private void freshView() {
        machinePramAreaLl.setVisibility(View.VISIBLE);
        machinePramRunLl.setVisibility(View.VISIBLE);
        machinePramOnlineStateLl.setVisibility(View.VISIBLE);
        machineManageTitleRight.setVisibility(View.VISIBLE);
        if (belongState != null) {
            if (belongState.equals("OTHERS")) {
                machinePramAreaLl.setVisibility(View.GONE);
                machinePramAgentLl.setVisibility(View.GONE);
                machinePramShopLl.setVisibility(View.GONE);
                machinePramStateLl.setVisibility(View.GONE);
                machinePramLockLl.setVisibility(View.GONE);
                machinePramRunLl.setVisibility(View.GONE);
                machinePramOnlineStateLl.setVisibility(View.GONE);
                machineManageTitleRight.setVisibility(View.GONE);
            }
        }
        if (household) {
            machinePramAgentLl.setVisibility(View.GONE);
            machinePramShopLl.setVisibility(View.GONE);
            machinePramStateLl.setVisibility(View.GONE);
            machinePramLockLl.setVisibility(View.GONE);
        } else {
            machinePramAgentLl.setVisibility(View.VISIBLE);
            machinePramShopLl.setVisibility(View.VISIBLE);
            machinePramStateLl.setVisibility(View.VISIBLE);
            machinePramLockLl.setVisibility(View.VISIBLE);
        }

        // The user type comes from the "WipesStore" preferences and defaults to 1 when no code is
        // stored; administrators never see the agent row.
        SharedPreferences sharedPreferences = getSharedPreferences("WipesStore",MODE_PRIVATE);
        int userTypeCode = sharedPreferences.getInt("userTypeCode",1);
        if (userTypeCode == UserTypeEnum.administrator.getCode()) {
            machinePramAgentLl.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the online radio buttons, the state spinner and the belong radio buttons back in line
     * with the filter fields after each list load. The online value also swaps the header image,
     * and a null or unknown value leaves the image unchanged.
     */
    private void freshState() {
        if (isOnline == null) {
            machinePramOnlineStateRb1.setChecked(true);
        } else {
            if (isOnline.equals("1")) {
                machinePramOnlineStateRb2.setChecked(true);
                GlideUtil.ShowImage(MyApplication.context, R.mipmap.machine_online_head_bg, machineManageHeadImg);
            } else if (isOnline.equals("0")) {
                machinePramOnlineStateRb3.setChecked(true);
                GlideUtil.ShowImage(MyApplication.context, R.mipmap.machine_offline_head_bg, machineManageHeadImg);
            }
        }
        // The inverse of the state spinner listener: deviceStatus "2", for example, selects
        // position 3, because 3 - 1 = 2.
        if (deviceStatus == null) {
            machinePramStateSp.setSelection(0);
        } else {
            if (deviceStatus.equals("0")) {
                machinePramStateSp.setSelection(1);
            } else if (deviceStatus.equals("1")) {
                machinePramStateSp.setSelection(2);
            } else if (deviceStatus.equals("2")) {
                machinePramStateSp.setSelection(3);
            } else if (deviceStatus.equals("3")) {
                machinePramStateSp.setSelection(4);
            }
        }
        if (belongState == null) {
            machinePramBelongStateRb1.setChecked(true);
        } else {
            if (belongState.equals("AGENT")) {
                machinePramBelongStateRb2.setChecked(true);

            } else if (belongState.equals("OTHERS")) {
                machinePramBelongStateRb3.setChecked(true);
            }
        }
    }

    /**
     * Asks for up to 99 fault types of the HTM product in one page; the answer arrives in
     * onGetMachineFaultTypeSuccess.
     */
    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current","1");
        map.put("size","99");
        map.put("productCode", ProductTypeEnum.HTM.name());
        machineManageModel.getMachineFaultType(MachineManageActivity.this,map);
    }

    /**
     * This reload also runs after every selection screen returns, because onActivityResult runs
     * before onResume. A new area, agent, shop, scene or spec is therefore applied at once with
     * page 1, without pressing commit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        freshData();
    }


    /**
     * Popup widgets are wired by hand to the shared onClick, since the OnClick annotation only
     * binds views in the activity layout.
     */
    @Override
    protected void initListener() {
        machinePramArea.setOnClickListener(this::onClick);
        machinePramAgent.setOnClickListener(this::onClick);
        machinePramShop.setOnClickListener(this::onClick);
        machinePramScene.setOnClickListener(this::onClick);
        machinePramReset.setOnClickListener(this::onClick);
        machinePramCommit.setOnClickListener(this::onClick);
        machinePramSidGo.setOnClickListener(this::onClick);
        // Position 0 clears the state filter; any other position p sends p - 1, so the fourth
        // entry (position 3) becomes "2".
        machinePramStateSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    deviceStatus = null;
                } else {
                    deviceStatus = (position - 1) + "";
                }
                // Re-runs the row visibility rules, with the same belongState and household flags
                // as before.
                freshView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Turns the chosen lock entry back into its enum constant's name, which is the value sent
        // as "lockType".
        machinePramLockSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    lockType = null;
                } else {
                    lockType = MachineLockTypeEnum.nameToEnum(machineLockList.get(position)).name();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Keeps isOnline in step with the radio group: null for the first button, "1" for the
        // second and "0" for the third. Reset's performClick on the first button also goes through
        // this listener.
        machinePramOnlineStateRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.machine_pram_online_state_rb1:
                    isOnline = null;
                    break;
                case R.id.machine_pram_online_state_rb2:
                    isOnline = "1";
                    break;
                case R.id.machine_pram_online_state_rb3:
                    isOnline = "0";
                    break;
            }
        });
        // Any change of owner filter must re-run freshView, because choosing "OTHERS" hides most
        // of the popup rows.
        machinePramBelongStateRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.machine_pram_belong_state_rb1:
                    belongState = null;
                    break;
                case R.id.machine_pram_belong_state_rb2:
                    belongState = "AGENT";
                    break;
                case R.id.machine_pram_belong_state_rb3:
                    belongState = "OTHERS";
                    break;
            }
            freshView();
        });
        // Position 0 leaves out faultType, position 1 sends an empty faultType, and position 2
        // sends "FAULT". Each later position p sends the key of fault type p - 3; position 4, for
        // example, reads machineFaultTypeList entry 1.
        machinePramRunSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    runningStatus = null;
                } else if (position == 1) {
                    runningStatus = "";
                } else if (position == 2) {
                    runningStatus = "FAULT";
                } else {
                    // the first three spinner entries are fixed, fault types follow them
                    runningStatus = machineFaultTypeList.get(position - 3).getKey();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A row tap opens the detail screen for that row's device serial, within the current
        // product spec.
        machineManageRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(MachineManageActivity.this,MachineDetailActivity.class)
                    .putExtra("SID",machineManageRecycleBeans.get(position).getDeviceSn())
                    .putExtra("productSpecSn",productSpecSn));
        });
        // The fault dialog is only requested when the row's fault type is non-empty and it carries
        // at least one fault. deviceId is optional, while deviceSn is always sent.
        machineManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.machine_manage_recycle_item_running_state) {
                if (!machineManageRecycleBeans.get(position).getFaultType().equals("") && machineManageRecycleBeans.get(position).getFaultList().size() != 0) {
                    HashMap<String, String> map = new HashMap<>();
                    if (machineManageRecycleBeans.get(position).getDeviceId() != null) {
                        map.put("deviceId", machineManageRecycleBeans.get(position).getDeviceId());
                    }
                    map.put("deviceSn",machineManageRecycleBeans.get(position).getDeviceSn());
                    machineManageModel.getMachineFaultList(MachineManageActivity.this, map);
                }
            }
        });
        // Load-more asks for the next page with the same filters; onGetMachineListSuccess later
        // ends or completes the load-more state.
        machineManageRecycleAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            freshData();
        });

    }

    /**
     * The total count is shown with a unit suffix. Page 1 replaces the list and any later page
     * appends to it, so a stale page-1 answer would still wipe rows already loaded.
     */
    @Override
    public void onGetMachineListSuccess(MyPageBean<MachineManageRecycleBean> bean) {
        machineManageNum.setText(bean.getTotal() + "台");
        if (bean.getCurrent() == 1) {
            machineManageRecycleBeans.clear();
        }
        machineManageRecycleBeans.addAll(bean.getRecords());
        machineManageRecycleAdapter.notifyDataSetChanged();
        // Stops load-more once every record is held. For example, with a total of 23 and a page
        // size of 10, pages 1 and 2 leave 10 and 20 rows, so load-more is completed; page 3 brings
        // the count to 23, so load-more ends.
        if (machineManageRecycleBeans.size() >= bean.getTotal()) {
            machineManageRecycleAdapter.loadMoreEnd();
        } else {
            machineManageRecycleAdapter.loadMoreComplete();
        }
        // Done after the list update so the popup controls and header image show the filters that
        // produced this page.
        freshState();
    }

    /**
     * Builds a dialog that lists the device's faults, with a button that opens the maintenance
     * screen.
     */
    @Override
    public void onGetMachineFaultListSuccess(List<FaultListBean> data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MachineManageActivity.this);
        builder.setTitle("故障列表");
        View faultListView = LayoutInflater.from(this).inflate(R.layout.fault_list_dialog_layout,null);
        builder.setView(faultListView);

        RecyclerView faultListDialogRecycle = (RecyclerView) faultListView.findViewById(R.id.fault_list_dialog_recycle);
        faultListDialogRecycle.setLayoutManager(new LinearLayoutManager(this));
        FaultListDialogRecycleAdapter faultListDialogRecycleAdapter = new FaultListDialogRecycleAdapter(R.layout.fault_list_dialog_recycle_item,data);
        faultListDialogRecycle.setAdapter(faultListDialogRecycleAdapter);

        // Every fault in the list is for the device that was tapped, so the first entry's serial
        // is used; an empty list makes the button do nothing.
        builder.setPositiveButton("去处理", (dialog, which) -> {
            if (data.size() != 0) {
                startActivity(new Intent(MachineManageActivity.this, MaintainActivity.class)
                        .putExtra("SID", data.get(0).getDeviceSn())
                        .putExtra("productSpecSn",productSpecSn));
            }
        });
        builder.setNegativeButton("取消", (dialog,which) -> {

        });
        builder.show();
    }

    @Override
    public void onGetTrialTimeListSuccess(List<NormalMapBean> data) {

    }

    List<NormalMapBean> adminProductAreaRecycleBeans = new ArrayList<>();



    /**
     * Popup widgets, all assigned in initView before initListener and freshView read them.
     */
    LinearLayout machinePramAreaLl;
    TextView machinePramArea;
    LinearLayout machinePramAgentLl;
    TextView machinePramAgent;
    LinearLayout machinePramShopLl;
    TextView machinePramShop;
    TextView machinePramScene;
    RadioGroup machinePramOnlineStateRg;
    RadioButton machinePramOnlineStateRb1;
    RadioButton machinePramOnlineStateRb2;
    RadioButton machinePramOnlineStateRb3;
    RadioGroup machinePramBelongStateRg;
    RadioButton machinePramBelongStateRb1;
    RadioButton machinePramBelongStateRb2;
    RadioButton machinePramBelongStateRb3;
    TextView machinePramReset;
    TextView machinePramCommit;
    LinearLayout machinePramStateLl;
    Spinner machinePramStateSp;
    LinearLayout machinePramOnlineStateLl;
    LinearLayout machinePramLockLl;
    Spinner machinePramLockSp;
    LinearLayout machinePramRunLl;
    Spinner machinePramRunSp;


    /**
     * Filter values sent by freshData; null leaves a key out of the request. regionId, agentId and
     * sceneId only come from the selection screens, while shopId can also start from the Intent's
     * "storeId".
     */
    String regionId;
    String agentId;
    String shopId;
    String sceneId;
    String isOnline;
    String deviceStatus;
    String belongState;
    String lockType;
    String runningStatus;
    /**
     * Fault type key/value pairs, kept in the same order as machineFaultList after its three fixed
     * entries, so that a spinner position minus 3 indexes this list.
     */
    List<NormalMapBean> machineFaultTypeList = new ArrayList<>();
    ArrayAdapter<String> machineStateSpAdapter;
    List<String> machineStateList = new ArrayList<>();
    ArrayAdapter<String> machineLockSpAdapter;
    List<String> machineLockList = new ArrayList<>();
    ArrayAdapter<String> faultTypeSpAdapter;
    List<String> machineFaultList = new ArrayList<>();
    String productSpecSn;

    /**
     * Builds the list request from the current page, the page size, the spec and every non-null
     * filter. The running filter is sent as "faultType", so an empty string, which means the
     * normal entry, is still sent.
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", pageNum + "");
        map.put("size", size + "");
        map.put("productSpecSn", productSpecSn);
        if (regionId != null) {
            map.put("regionId", regionId);
        }
        if (agentId != null) {
            map.put("agentId", agentId);
        }
        if (shopId != null) {
            map.put("shopId", shopId);
        }
        if (sceneId != null) {
            map.put("sceneId", sceneId);
        }
        if (!searchContent.equals("")) {
            map.put("input",searchContent);
        }
        if (runningStatus != null) {
            map.put("faultType",runningStatus);
        }
        if (isOnline != null) {
            map.put("isOnline", isOnline);
        }
        if (deviceStatus != null) {
            map.put("deviceStatus", deviceStatus);
        }
        if (lockType != null) {
            map.put("lockType", lockType);
        }
        // belongState also picks the endpoint: null or "AGENT" use getMachineList, "OTHERS" uses
        // getOthersMachineList, and any other value sends no request.
        if (belongState != null) {
            if (belongState.equals("AGENT")) {
                machineManageModel.getMachineList(MachineManageActivity.this, map);
            } else if (belongState.equals("OTHERS")) {
                machineManageModel.getOthersMachineList(MachineManageActivity.this, map);
            }
        } else {
            machineManageModel.getMachineList(MachineManageActivity.this, map);
        }
    }

    /**
     * Rebuilds the running spinner: three fixed entries first, then one entry per fault type name,
     * while the keys are kept in machineFaultTypeList at the same offsets.
     */
    @Override
    public void onGetMachineFaultTypeSuccess(List<NormalMapBean> data) {
        machineFaultTypeList.clear();
        machineFaultTypeList.addAll(data);
        machineFaultList.clear();
        machineFaultList.add("全部");
        machineFaultList.add("正常");
        machineFaultList.add("故障");
        for (int i = 0;i < data.size();i++) {
            machineFaultList.add(data.get(i).getValue());
        }
        faultTypeSpAdapter.notifyDataSetChanged();
        // Of the running filters that come from the Intent, only "FAULT" is shown on the spinner;
        // it needs the fault list to be filled first, so it is set here rather than in initView.
        if ("FAULT".equals(runningStatus)) {
            machinePramRunSp.setSelection(2);
        }
    }

    /**
     * Shared click handler: the OnClick annotation binds the title views and the back view, and
     * initListener routes the popup views and the search button here.
     */
    @OnClick({R.id.machine_manage_title_right, R.id.machine_manage_back, R.id.machine_manage_title_text_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.machine_pram_area:
                // The request codes must match the cases in onActivityResult.
                startActivityForResult(new Intent(MachineManageActivity.this,AgentAreaSelectActivity.class)
                .putExtra("isQueryPram",true).putExtra("productSpecSn",productSpecSn),RequestCode.AREA_REQUEST_CODE);
                break;
            case R.id.machine_pram_agent:
                if (!household) {
                    startActivityForResult(new Intent(MachineManageActivity.this, UserSearchActivity.class)
                    .putExtra("searchType", 1),RequestCode.AGENT_REQUEST_CODE);
                }
                break;
            case R.id.machine_pram_shop:
                if (!household) {
                    startActivityForResult(new Intent(MachineManageActivity.this, UserSearchActivity.class)
                    .putExtra("searchType", 3),RequestCode.SHOP_REQUEST_CODE);
                }
                break;
            case R.id.machine_pram_scene:
                if (!household) {
                    startActivityForResult(new Intent(MachineManageActivity.this, SceneSelectActivity.class).putExtra("isQueryPram",true),RequestCode.SCENE_REQUEST_CODE);
                }
                break;
            // Reset clears every filter field and control but loads nothing; the list changes only
            // on commit or on the next onResume. Clicking the first belong button clears
            // belongState and re-runs freshView through its listener.
            case R.id.machine_pram_reset:
                machinePramArea.setText("全部");
                regionId = null;
                machinePramAgent.setText("全部");
                agentId = null;
                machinePramShop.setText("全部");
                shopId = null;
                machinePramScene.setText("全部");
                sceneId = null;
                machinePramOnlineStateRb1.performClick();
                machinePramStateSp.setSelection(0);
                machinePramLockSp.setSelection(0);
                machinePramRunSp.setSelection(0);
                machinePramBelongStateRb1.performClick();
                machinePramSid.setText("");
                break;
            // Commit closes the popup and reloads from page 1, with the search text read at this
            // point.
            case R.id.machine_pram_commit:
                machinePramPop.dismiss();
                pageNum = 1;
                searchContent = machinePramSid.getText().toString();
                freshData();
                break;
            case R.id.machine_manage_back:
                finish();
                break;
            // Opens the filter popup anchored to the title's right-hand view.
            case R.id.machine_manage_title_right:
                PopMakeUtil.showLeftPop(MachineManageActivity.this,machineManageTitleRight,machinePramPop);
                break;
            case R.id.machine_manage_title_text_ll:
                startActivityForResult(new Intent(MachineManageActivity.this, ProductSpecSelectActivity.class), RequestCode.AGENT_PRODUCT_SPEC_REQUEST_CODE);
                break;

            // The same search as commit, but without the popup, since this button sits in the
            // activity layout.
            case R.id.machine_pram_sid_go:
                pageNum = 1;
                searchContent = machinePramSid.getText().toString();
                freshData();
                break;
        }
    }

    /**
     * Cancelled or failed results are ignored and keep the earlier filters; on RESULT_OK each
     * request code copies the chosen name into its label and the chosen id into its filter field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.AREA_REQUEST_CODE:
                    NormalMapBean normalMapBean = (NormalMapBean) data.getSerializableExtra("agentAreaBean");
                    machinePramArea.setText(normalMapBean.getValue());
                    regionId = normalMapBean.getKey();
                    break;
                case RequestCode.AGENT_REQUEST_CODE:

                    machinePramAgent.setText(data.getStringExtra("searchName"));
                    agentId = data.getStringExtra("searchId");
                    break;
                case RequestCode.SHOP_REQUEST_CODE:
                    machinePramShop.setText(data.getStringExtra("searchName"));
                    shopId = data.getStringExtra("searchId");
                    break;
                case RequestCode.SCENE_REQUEST_CODE:
                    machinePramScene.setText(data.getStringExtra("industryName"));
                    sceneId = data.getStringExtra("industryId");
                    break;
              // A new spec changes the request's productSpecSn and the household flag, so the row
              // visibility is worked out again; the list itself reloads in onResume.
              case RequestCode.AGENT_PRODUCT_SPEC_REQUEST_CODE:
                    productSpecSn = data.getStringExtra("specSn");
                    machineManageTitleText.setText(data.getStringExtra("specTitle"));
                    household = data.getBooleanExtra("household",false);
                    freshView();
                    break;
            }
        }
    }
}
