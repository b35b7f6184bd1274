/*
 * Shows machine stock one page at a time and lets the user narrow it through a side filter popup.
 * The current filter is held in fields (productSpecSn, status, owner, agentId, activeState).
 * Radio-group listeners, the spec spinner and activity results update those fields, and loadMore
 * sends only the non-null ones to InventoryManageModel.getStockList. Rows come back through
 * onGetMachineInventorySuccess, which replaces the list on page 1 and appends on later pages. The
 * spinner is filled from AgentProductModel.getProductSpec through onGetProductSpecSuccess.
 * initView must run before initListener, because the listeners are attached to popup views that
 * initView inflates.
 */
package com.beldebex.wipesstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineInventoryRecycleAdapter;
import com.beldebex.wipesstore.bean.InventoryManageRecycleBean;
import com.beldebex.wipesstore.bean.MachineInventoryRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.common.InventoryTypeEnum;
import com.beldebex.wipesstore.common.RequestCode;
import com.beldebex.wipesstore.common.MachineBelongTypeEnum;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.InventoryManageModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.InventoryManageNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineInventoryActivity extends BaseActivity implements InventoryManageNewsListener, AgentProductNewsListener {
    @BindView(R.id.machine_inventory_title_text)
    TextView machineInventoryTitleText;
    @BindView(R.id.machine_inventory_title_right)
    TextView machineInventoryTitleRight;
    @BindView(R.id.machine_inventory_out)
    TextView machineInventoryOut;
    @BindView(R.id.machine_inventory_recycle)
    RecyclerView machineInventoryRecycle;
    /**
     * 侧边筛选框
     */
    PopupWindow machineInventoryPramPop;
    /**
     * Position 0 is the "全部" entry, so spinner position p maps to adminProductAreaRecycleBeans
     * index p - 1.
     */
    Spinner machineInventoryPramProductCodeSp;
    RadioGroup machineInventoryPramOutStateRg;
    RadioButton machineInventoryPramOutStateRb1;
    RadioButton machineInventoryPramOutStateRb2;
    RadioButton machineInventoryPramOutStateRb3;
    TextView machineInventoryPramAgent;
    RadioGroup machineInventoryPramBelongStateRg;
    RadioButton machineInventoryPramBelongStateRb1;
    RadioButton machineInventoryPramBelongStateRb2;
    RadioButton machineInventoryPramBelongStateRb3;
    RadioGroup machineInventoryPramActiveRg;
    RadioButton machineInventoryPramActiveRb1;
    RadioButton machineInventoryPramActiveRb2;
    RadioButton machineInventoryPramActiveRb3;
    TextView machineInventoryPramReset;
    TextView machineInventoryPramCommit;


    List<MachineInventoryRecycleBean> machineInventoryRecycleBeans = new ArrayList<>();
    MachineInventoryRecycleAdapter machineInventoryRecycleAdapter;
    InventoryManageModel inventoryManageModel = new InventoryManageModel();
    AgentProductModel agentProductModel = new AgentProductModel();
    /**
     * 1-based page number for the next request; every filter change resets it to 1 so the reply
     * replaces the list instead of appending.
     */
    private int page = 1;
    private int size = 10;
    private String agentId;
    /**
     * For owner, status, activeState, productSpecSn and agentId, null means the filter is left out
     * of the request.
     */
    private MachineBelongTypeEnum owner;
    private InventoryTypeEnum status;
    /**
     * Three states: null lists all machines, false and true filter on the active flag.
     */
    private Boolean activeState;
    private String productSpecSn;
    ArrayAdapter<String> spAdapter;
    /**
     * Spec records in the order the server returned them; each record's key is the spec serial and
     * its value is the label shown in the spinner.
     */
    List<NormalMapBean> adminProductAreaRecycleBeans = new ArrayList<>();
    List<String> productCodeList = new ArrayList<>();


    @Override
    protected void initView() {
        /**获取intent值，产品名称、规格编号、激活状态*/
        machineInventoryTitleText.setText((getIntent().getStringExtra("productSpecName"))==null?"全部产品" : getIntent().getStringExtra("productSpecName"));
        // A spec serial passed in by the caller pre-filters the first list request, and the
        // spinner is later pre-selected to match it.
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        // The default is true, so a missing extra and an explicit true both become null on the
        // next line (no active filter); only an explicit false survives as a filter.
        activeState = getIntent().getBooleanExtra("activeState", true);
        if (activeState) activeState = null;
        /** = 初始化recycler = */
        machineInventoryRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the machineInventoryRecycleBeans instance, so the success callback
        // changes that list in place and then notifies.
        machineInventoryRecycleAdapter = new MachineInventoryRecycleAdapter(R.layout.machine_inventory_recycle_item, machineInventoryRecycleBeans);
        machineInventoryRecycle.setAdapter(machineInventoryRecycleAdapter);
        /** = pop的控件初始化 = */
        View machineInventoryView = LayoutInflater.from(this).inflate(R.layout.machine_inventory_pram_pop, null);
        // The popup is only built here; it is shown when the title's right-hand view is clicked.
        machineInventoryPramPop = PopMakeUtil.makeWidthMatchPop(this, machineInventoryView);
        machineInventoryPramProductCodeSp = machineInventoryView.findViewById(R.id.machine_inventory_pram_product_code_sp);
        machineInventoryPramOutStateRg = machineInventoryView.findViewById(R.id.machine_inventory_pram_out_state_rg);
        machineInventoryPramOutStateRb1 = machineInventoryView.findViewById(R.id.machine_inventory_pram_out_state_rb1);
        machineInventoryPramOutStateRb2 = machineInventoryView.findViewById(R.id.machine_inventory_pram_out_state_rb2);
        machineInventoryPramOutStateRb3 = machineInventoryView.findViewById(R.id.machine_inventory_pram_out_state_rb3);
        machineInventoryPramAgent = machineInventoryView.findViewById(R.id.machine_inventory_pram_agent);
        machineInventoryPramBelongStateRg = machineInventoryView.findViewById(R.id.machine_inventory_pram_belong_state_rg);
        machineInventoryPramBelongStateRb1 = machineInventoryView.findViewById(R.id.machine_inventory_pram_belong_state_rb1);
        machineInventoryPramBelongStateRb2 = machineInventoryView.findViewById(R.id.machine_inventory_pram_belong_state_rb2);
        machineInventoryPramBelongStateRb3 = machineInventoryView.findViewById(R.id.machine_inventory_pram_belong_state_rb3);
        machineInventoryPramActiveRg = machineInventoryView.findViewById(R.id.machine_inventory_pram_active_rg);
        machineInventoryPramActiveRb1 = machineInventoryView.findViewById(R.id.machine_inventory_pram_active_rb1);
        machineInventoryPramActiveRb2 = machineInventoryView.findViewById(R.id.machine_inventory_pram_active_rb2);
        machineInventoryPramActiveRb3 = machineInventoryView.findViewById(R.id.machine_inventory_pram_active_rb3);
        machineInventoryPramReset = machineInventoryView.findViewById(R.id.machine_inventory_pram_reset);
        machineInventoryPramCommit = machineInventoryView.findViewById(R.id.machine_inventory_pram_commit);
        //设置spinner
        spAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, productCodeList);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        machineInventoryPramProductCodeSp.setAdapter(spAdapter);
        /** = 根据角色设置按钮和展示 = */
        SharedPreferences sharedPreferences = getSharedPreferences("WipesStore", MODE_PRIVATE);
        // A missing key reads as 1; the out button is visible only when the stored code equals the
        // agent code.
        int userTypeCode = sharedPreferences.getInt("userTypeCode", 1);
        if (userTypeCode == UserTypeEnum.agent.getCode()) {
            machineInventoryOut.setVisibility(View.VISIBLE);
        } else {
            machineInventoryOut.setVisibility(View.GONE);
        }


    }

    @Override
    public void initData() {
        /**获取筛选spinner列表 仅有htm*/
        HashMap<String, String> prams = new HashMap<>();
        // Requests the first page of up to 99 specs, restricted to the HTM product type, to fill
        // the spinner.
        prams.put("current", "1");
        prams.put("size", "99");
        prams.put("productCode", ProductTypeEnum.HTM.name());
        agentProductModel.getProductSpec(this, prams);
        /** 获取机器库存列表 */
        loadMore();
    }

    @Override
    protected void initListener() {
        /** ==== 初始化侧边筛选框事件 ==== */
        machineInventoryPramAgent.setOnClickListener(this::onViewClick);
        machineInventoryPramReset.setOnClickListener(this::onViewClick);
        machineInventoryPramCommit.setOnClickListener(this::onViewClick);
        // setChecked runs before the group listener is registered, so setting the initial button
        // does not overwrite the activeState taken from the intent.
        if (activeState == null) {
            machineInventoryPramActiveRb1.setChecked(true);
        } else if (!activeState) {
            machineInventoryPramActiveRb2.setChecked(true);
        } else if (activeState) {
            machineInventoryPramActiveRb3.setChecked(true);
        }
        machineInventoryPramActiveRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.machine_inventory_pram_active_rb1:
                    activeState = null;
                    break;
                case R.id.machine_inventory_pram_active_rb2:
                    activeState = false;
                    break;
                case R.id.machine_inventory_pram_active_rb3:
                    activeState = true;
                    break;
                default:
                    break;
            }
        });

        machineInventoryPramProductCodeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "全部" entry and clears the spec filter; for example, position 3
                // reads the key of record index 2.
                if (position == 0) {
                    productSpecSn = null;
                } else {
                    productSpecSn = adminProductAreaRecycleBeans.get(position - 1).getKey();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The page is advanced before loading, so the reply carries current > 1 and is appended to
        // the list.
        machineInventoryRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadMore();
        });
        machineInventoryRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows without a shop do nothing when tapped; the rest open the detail screen with the
            // device serial and the spec serial of the row's product device.
            if (machineInventoryRecycleBeans.get(position).getShop() != null) {


                startActivity(new Intent(this, MachineDetailActivity.class)
                        .putExtra("SID", machineInventoryRecycleBeans.get(position).getDeviceSn())
                        .putExtra("productSpecSn", machineInventoryRecycleBeans.get(position).getProductDevice().getSpecSn()));
            }
        });
        machineInventoryPramOutStateRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.machine_inventory_pram_out_state_rb1:
                    status = null;
                    break;
                case R.id.machine_inventory_pram_out_state_rb2:
                    status = InventoryTypeEnum.OUT;
                    break;
                case R.id.machine_inventory_pram_out_state_rb3:
                    status = InventoryTypeEnum.IN;
                    break;
                default:
                    break;
            }
        });
        // The click comes after the listener is registered, so the listener runs and sets status
        // to null, matching the checked "all" button.
        machineInventoryPramOutStateRb1.performClick();
        machineInventoryPramBelongStateRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.machine_inventory_pram_belong_state_rb1:
                    owner = null;
                    break;
                case R.id.machine_inventory_pram_belong_state_rb2:
                    owner = MachineBelongTypeEnum.AGENT;
                    break;
                case R.id.machine_inventory_pram_belong_state_rb3:
                    owner = MachineBelongTypeEnum.COMPANY;
                    break;
                default:
                    break;
            }
        });
        // Same ordering as the status group: checking "all" after the listener exists sets owner
        // to null.
        machineInventoryPramBelongStateRb1.performClick();

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_inventory;
    }


    @OnClick({
            R.id.machine_inventory_back,
            R.id.machine_inventory_title_right,
            R.id.machine_inventory_title_text_ll,
            R.id.machine_inventory_out,
            R.id.machine_inventory_in
    })
    public void onViewClick(View view) {
        // Handles both the annotated activity views and the popup views wired in initListener.
        switch (view.getId()) {
            case R.id.machine_inventory_back:
                finish();
                break;
            case R.id.machine_inventory_title_right:
                PopMakeUtil.showLeftPop(this, machineInventoryTitleRight, machineInventoryPramPop);
                break;
            case R.id.machine_inventory_title_text_ll://类型
                // The request code must match the case in onActivityResult.
                startActivityForResult(new Intent(this, ProductSpecSelectActivity.class).putExtra("secondAll", true), RequestCode.AGENT_PRODUCT_SPEC_REQUEST_CODE);
                break;
            case R.id.machine_inventory_out:
                startActivity(new Intent(this, MachineInAndOutActivity.class).putExtra("type", "out"));
                break;
            case R.id.machine_inventory_in:
                startActivity(new Intent(this, MachineInAndOutActivity.class).putExtra("type", "in"));
                break;
            case R.id.machine_inventory_pram_agent:
                // The request code must match the case in onActivityResult.
                startActivityForResult(new Intent(this, UserSearchActivity.class).putExtra("searchType", 1), RequestCode.AGENT_REQUEST_CODE);
                break;
            case R.id.machine_inventory_pram_reset:
                // Selection is reset only when the spinner has entries; selecting the "全部" entry
                // lets the item listener clear productSpecSn when it fires.
                if (productCodeList.size() != 0) {
                    machineInventoryPramProductCodeSp.setSelection(0);
                }
                machineInventoryPramAgent.setText("");
                agentId = null;
                // Each performClick goes through its group listener, which sets activeState, owner
                // and status back to null.
                machineInventoryPramActiveRb1.performClick();
                machineInventoryPramBelongStateRb1.performClick();
                machineInventoryPramOutStateRb1.performClick();
                // Resets to page 1 before reloading so the reply replaces the rows rather than
                // appending to them.
                page = 1;
                loadMore();
                machineInventoryPramPop.dismiss();
                break;
            case R.id.machine_inventory_pram_commit:
                // Reloads from page 1 using the filter fields exactly as the popup left them.
                page = 1;
                loadMore();
                machineInventoryPramPop.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, leaves all filters
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RequestCode.AGENT_REQUEST_CODE:
                    // Choosing an agent only stores the filter; the list reloads later, when the
                    // popup's commit is pressed.
                    machineInventoryPramAgent.setText(data.getStringExtra("searchName"));
                    agentId = data.getStringExtra("searchId");
                    break;
                case RequestCode.AGENT_PRODUCT_SPEC_REQUEST_CODE:
                    // Choosing a spec from the title applies at once: it updates the title, resets
                    // to page 1 and reloads.
                    productSpecSn = data.getStringExtra("specSn");
                    machineInventoryTitleText.setText(data.getStringExtra("specTitle"));
                    page = 1;
                    loadMore();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onGetMachineInventorySuccess(MyPageBean<MachineInventoryRecycleBean> myPageBean) {
        // A reply for page 1 replaces existing rows; replies for later pages are appended.
        if (myPageBean.getCurrent() == 1) {
            machineInventoryRecycleBeans.clear();
        }
        machineInventoryRecycleBeans.addAll(myPageBean.getRecords());
        // Example with total 23 and size 10: page 1 gives 10 rows, so more can load; page 2 gives
        // 20; page 3 gives 23 ≥ 23, so loadMoreEnd stops further paging.
        if (machineInventoryRecycleBeans.size() >= myPageBean.getTotal()) {
            machineInventoryRecycleAdapter.loadMoreEnd();
        }else {
            machineInventoryRecycleAdapter.loadMoreComplete();
        }
        machineInventoryRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        loadMore();
    }

    private void loadMore() {
        // The values are Objects because "active" goes in as a Boolean, while the other values are
        // strings.
        HashMap<String, Object> prams = new HashMap<>();

        // Paging values are sent as strings, for example current "2" and size "10" for the second
        // page.
        prams.put("current", page + "");
        prams.put("size", size + "");

        if (productSpecSn != null) prams.put("productSpecSn", productSpecSn);
        if (owner != null) prams.put("owner", owner.name());
        if (status != null) prams.put("status", status.name());
        // The chosen agent's id is sent under the key adminId.
        if (agentId != null) prams.put("adminId", agentId);
        if (activeState != null) prams.put("active", activeState);
        inventoryManageModel.getStockList(this, prams);
    }

    /**
     * Listener callbacks this screen does not use are left empty to satisfy the implemented
     * interfaces.
     */
    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> myPageBean) {

    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> myPageBean) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> myPageBean) {
        // The records replace the earlier list, so spinner positions line up with this new list
        // shifted by one.
        adminProductAreaRecycleBeans = myPageBean.getRecords();
        // "全部" goes in first on each call, then one label per record.
        productCodeList.add("全部");
        int selectItem = 0;
        for (int i = 0; i < myPageBean.getRecords().size(); i++) {
            productCodeList.add(myPageBean.getRecords().get(i).getValue());
            // If the pre-selected serial matches record i, the spinner position is i + 1 because
            // of the leading "全部"; with no match it stays 0.
            if (productSpecSn != null && productSpecSn.equals(myPageBean.getRecords().get(i).getKey())) {
                selectItem = i + 1;
            }
        }
        spAdapter.notifyDataSetChanged();
        // Selecting the position can trigger the item listener, which then sets productSpecSn from
        // the same index mapping.
        machineInventoryPramProductCodeSp.setSelection(selectItem);

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> myPageBean) {

    }

    @Override
    public void onGetInventoryListSuccess(MyPageBean<InventoryManageRecycleBean> myPageBean) {

    }

    @Override
    public void onMachineInSuccess() {

    }

    @Override
    public void onMachineOutSuccess() {

    }

}
