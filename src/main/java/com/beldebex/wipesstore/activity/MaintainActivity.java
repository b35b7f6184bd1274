/*
 * Lists maintenance records for the HTM product code one page at a time, with status tabs,
 * pull-to-refresh, load-more and a filter popup. Filter choices live in fields (status,
 * productSpecSn, regionId, shopId, maintainerId, code, type, input), and freshData turns them into
 * a query for maintainModel.getAwaitList. The reply arrives in onMaintainAwaitListSuccess, which
 * replaces the list on page 1 and appends to it otherwise. Region, shop, maintainer and error-code
 * pickers are separate screens whose results onActivityResult writes back into those fields, while
 * the product spec spinner is filled asynchronously from agentProductModel. initView must run
 * before initData and initListener because both use the popup views it looks up, and while the
 * activity is registered with EventBus a "freshMaintainAwaitList" message reloads page 1.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MaintainRecycleAdapter;
import com.beldebex.wipesstore.bean.EventMessageBean;
import com.beldebex.wipesstore.bean.MaintainRecycleBean;
import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.common.MachineTypeEnum;
import com.beldebex.wipesstore.common.MaintainStateEnum;
import com.beldebex.wipesstore.common.MaintainTypeEnum;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.MaintainModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.MaintainNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainActivity extends BaseActivity implements MaintainNewsListener, View.OnClickListener, AgentProductNewsListener {

    /**
     * Spec serial used as a filter. It starts from the "productSpecSn" intent extra and then
     * follows the spinner, with null meaning all specs.
     */
    private String productSpecSn;


    private TextView titleRight;
    TextView maintainPramArea, maintainPramShop, maintainPramMaintenance, maintainPramErrorCode;
    RadioGroup maintainPramStateRg;
    RadioButton maintainPramStateRb1,maintainPramStateRb2,maintainPramStateRb3;
    EditText maintainPramSid;
    TextView maintainPramReset, maintainPramCommit;
    Spinner maintainPramProductCodeSp;

    PopupWindow maintainPramPop;

    @BindView(R.id.maintain_refresh)
    SwipeRefreshLayout maintainRefresh;

    @BindView(R.id.maintain_tab)
    TabLayout maintainTab;

    @BindView(R.id.maintain_recycle)
    RecyclerView maintainRecycle;

    MaintainRecycleAdapter maintainRecycleAdapter;
    List<MaintainRecycleBean> maintainRecycleBeans = new ArrayList<>();

    ArrayAdapter<String> spAdapter;

    MaintainModel maintainModel = new MaintainModel();
    AgentProductModel agentProductModel = new AgentProductModel();


    /**
     * Starts as UNTREATED to match tab 1, which initListener selects. Null, set by the first tab,
     * leaves the status filter out of the query.
     */
    MaintainStateEnum status = MaintainStateEnum.UNTREATED;
    /**
     * Filter ids picked in other screens. Each one is null for "no filter" and is then left out of
     * the query. input holds the device serial from the text box and is only sent when it is
     * non-empty.
     */
    private String shopId,maintainerId,code,input = "",regionId;

    /**
     * page is the 1-based page to request next. Every refresh or filter change resets it to 1, and
     * load-more increments it.
     */
    private int page = 1, size = 10;
    /**
     * Alarm or fault filter from the radio group, null when the first button is checked.
     */
    MaintainTypeEnum type;

    /**
     * Request codes that tell onActivityResult which picker returned, so they must stay distinct.
     */
    private final int AREA_SELECT_CODE = 111, MAINTENANCE_SELECT_CODE = 222,
            SHOP_SELECT_CODE = 333,ERROR_CODE_SELECT_CODE = 444;

    @Override
    protected int intiLayout() {
        return R.layout.activity_maintain;
    }


    @Override
    protected void initView() {
        setTitle("维修保养");
        // The lambda reads titleRight only when it is tapped, and by then the assignment on the
        // next line has run.
        setTitleRight("筛选", v -> PopMakeUtil.showLeftPop(this, titleRight, maintainPramPop));
        titleRight = getTitleRight();

        // The filter popup is built once here and reused. All its child views are looked up from
        // popView, not from the activity layout.
        View popView = LayoutInflater.from(this).inflate(R.layout.maintain_pram_pop, null);
        maintainPramPop = PopMakeUtil.makeWidthMatchPop(this, popView);

        maintainPramProductCodeSp = popView.findViewById(R.id.maintain_pram_product_code_sp);
        maintainPramArea = popView.findViewById(R.id.maintain_pram_area);
        maintainPramShop = popView.findViewById(R.id.maintain_pram_shop);
        maintainPramMaintenance = popView.findViewById(R.id.maintain_pram_maintenance);
        maintainPramErrorCode = popView.findViewById(R.id.maintain_pram_error_code);
        maintainPramStateRg = popView.findViewById(R.id.maintain_pram_state_rg);
        maintainPramStateRb1 = popView.findViewById(R.id.maintain_pram_state_rb1);
        maintainPramStateRb2 = popView.findViewById(R.id.maintain_pram_state_rb2);
        maintainPramStateRb3 = popView.findViewById(R.id.maintain_pram_state_rb3);
        maintainPramSid = popView.findViewById(R.id.maintain_pram_sid);
        maintainPramReset = popView.findViewById(R.id.maintain_pram_reset);
        maintainPramCommit = popView.findViewById(R.id.maintain_pram_commit);

        // Backed by productCodeList, which stays empty until onGetProductSpecSuccess fills it and
        // calls notifyDataSetChanged.
        spAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, productCodeList);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//设置下拉列表的风格
        maintainPramProductCodeSp.setAdapter(spAdapter);


        // Tab positions map to statuses in onTabSelected: 0 is all, 1 untreated, 2 processing and
        // 3 completed.
        maintainTab.addTab(maintainTab.newTab().setText("全部"));
        maintainTab.addTab(maintainTab.newTab().setText("待维修"));
        maintainTab.addTab(maintainTab.newTab().setText("维修中"));
        maintainTab.addTab(maintainTab.newTab().setText("已完成"));

        maintainRecycle.setLayoutManager(new LinearLayoutManager(this));
        maintainRecycleAdapter = new MaintainRecycleAdapter(R.layout.maintain_next_recycle_item, maintainRecycleBeans);
        maintainRecycle.setAdapter(maintainRecycleAdapter);

    }

    @Override
    public void initData() {
        // Needs maintainPramSid from initView. A device serial passed in by the caller pre-fills
        // the filter box and is sent with the first query.
        input = getIntent().getStringExtra("SID");
        maintainPramSid.setText(input);
        productSpecSn=getIntent().getStringExtra("productSpecSn");
        HashMap<String, String> map = new HashMap<>();
        // Fetches up to 99 HTM specs in a single page to fill the spinner. onGetProductSpecSuccess
        // receives them.
        map.put("current", "1");
        map.put("size", "99");
        map.put("productCode", ProductTypeEnum.HTM.name());
        agentProductModel.getProductSpec(this, map);
        page = 1;
        freshData();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        maintainPramArea.setOnClickListener(this::onClick);
        maintainPramShop.setOnClickListener(this::onClick);
        maintainPramMaintenance.setOnClickListener(this::onClick);
        maintainPramErrorCode.setOnClickListener(this::onClick);
        maintainPramReset.setOnClickListener(this::onClick);
        maintainPramCommit.setOnClickListener(this::onClick);

        // Any tab change goes back to page 1 with the new status and keeps the other filters.
        maintainTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        status = null;
                        break;
                    case 1:
                        status = MaintainStateEnum.UNTREATED;
                        break;
                    case 2:
                        status = MaintainStateEnum.PROCESSING;
                        break;
                    case 3:
                        status = MaintainStateEnum.COMPLETED;
                        break;
                }
                page = 1;
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selecting this tab fires onTabSelected, which loads page 1 of untreated records.
        maintainTab.getTabAt(1).select();
        maintainPramProductCodeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position 0 is the "all" entry, so real specs are offset by one: position
                // 3 reads adminProductAreaRecycleBeans index 2.
                if (position == 0) {
                    productSpecSn = null;
                } else {
                    productSpecSn = adminProductAreaRecycleBeans.get(position - 1).getKey();

                }
                // For the Q5 spec the shop filter is cleared and made unclickable. Any other
                // choice reattaches the click listener, which makes the view clickable again, and
                // also clears the shop. Changing the spinner does not reload the list; the commit
                // button does.
                if (productSpecSn != null && productSpecSn.equals(MachineTypeEnum.Q5.getType())) {
                    maintainPramShop.setText("全部");
                    shopId = null;
                    maintainPramShop.setClickable(false);
                    maintainPramShop.setText("禁用");
                } else {
                    maintainPramShop.setOnClickListener(MaintainActivity.this);
                    maintainPramShop.setText("全部");
                    shopId = null;
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only updates type. The list is reloaded when the filter is committed.
        maintainPramStateRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.maintain_pram_state_rb1:
                    type = null;
                    break;
                case R.id.maintain_pram_state_rb2:
                    type = MaintainTypeEnum.ALARM;
                    break;
                case R.id.maintain_pram_state_rb3:
                    type = MaintainTypeEnum.FAULT;
                    break;
            }
        });
        // Checks the first button so that type starts as null.
        maintainPramStateRb1.setChecked(true);

        maintainRefresh.setOnRefreshListener(() -> {
            page = 1;
            freshData();
        });

        // Load-more requests the next page. onMaintainAwaitListSuccess appends it because its
        // current page is no longer 1.
        maintainRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
        maintainRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, MaintainDetailActivity.class).putExtra("detailId", maintainRecycleBeans.get(position).getId()));
        });
        // The go button opens the commit screen with the record's id, device serial and order
        // serial. The phone row dials only when the record has a phone number.
        maintainRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.maintain_next1_recycle_item_go:
                    startActivity(new Intent(this, CommitMaintainActivity.class)
                            .putExtra("id", maintainRecycleBeans.get(position).getId())
                            .putExtra("sid", maintainRecycleBeans.get(position).getDeviceSn())
                            .putExtra("orderSn", maintainRecycleBeans.get(position).getOrderSn())
                    );
                    break;
                case R.id.maintain_next_recycle_item_phone_ll:
                    if(maintainRecycleBeans.get(position).getPhone()!=null){
                        MyUtils.callPhone(this,maintainRecycleBeans.get(position).getPhone());
                    }
                    break;
            }
        });
    }

    /**
     * Clears the list only when the reply is page 1, then appends the records. Load-more stops
     * once the accumulated count reaches total. With total 25 and size 10, pages 1 and 2 leave 10
     * and 20 rows and keep load-more on, and page 3 brings the count to 25 and ends it. It also
     * stops the pull-to-refresh indicator.
     */
    @Override
    public void onMaintainAwaitListSuccess(MyPageBean<MaintainRecycleBean> bean) {
        if (bean.getCurrent() == 1) {
            maintainRecycleBeans.clear();
        }
        maintainRecycleBeans.addAll(bean.getRecords());
        if (maintainRecycleBeans.size() >= bean.getTotal()) {
            maintainRecycleAdapter.loadMoreEnd();
        } else {
            maintainRecycleAdapter.loadMoreComplete();
        }
        maintainRecycleAdapter.notifyDataSetChanged();
        if (maintainRefresh.isRefreshing()) {
            maintainRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the query from page, size and the HTM product code, plus each filter that is set.
     * Null fields and an empty serial are left out, so no constraint is sent for them. The result
     * comes back through onMaintainAwaitListSuccess.
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        map.put("productCode", ProductTypeEnum.HTM.name());
        if (status != null) {
            map.put("status", status.name());
        }
        if(productSpecSn!=null){
            map.put("productSpecSn", productSpecSn);
        }
        if(regionId!=null){
            map.put("regionId", regionId);
        }
        if(shopId!=null){
            map.put("shopId", shopId);
        }
        if(maintainerId!=null){
            map.put("maintainerId", maintainerId);
        }
        if(code!=null){
            map.put("code", code);
        }
        if(type!=null){
            map.put("type", type.name());
        }
        if(input!=null&&!input.equals("")){
            map.put("input", input);
        }
        maintainModel.getAwaitList(this, map);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.maintain_pram_area:
                startActivityForResult(new Intent(this, AgentAreaSelectActivity.class).putExtra("isQueryPram", true), AREA_SELECT_CODE);
                break;
            case R.id.maintain_pram_shop:
                startActivityForResult(new Intent(this, UserSearchActivity.class).putExtra("searchType", 3), SHOP_SELECT_CODE);
                break;
            case R.id.maintain_pram_maintenance:
                startActivityForResult(new Intent(this, MaintenanceManManageActivity.class).putExtra("isNext", 1), MAINTENANCE_SELECT_CODE);
                break;
            case R.id.maintain_pram_error_code:
                startActivityForResult(new Intent(this, ErrorCodeSelectActivity.class), ERROR_CODE_SELECT_CODE);
                break;
            // Reset sets every label back to "全部", clears the ids and empties the serial box
            // without querying. input keeps its old value until commit reads the box. The spinner
            // is only moved when specs have loaded, and performClick on the first radio button
            // clears type through the group listener.
            case R.id.maintain_pram_reset:
                maintainPramArea.setText("全部");
                this.regionId=null;
                maintainPramShop.setText("全部");
                this.shopId=null;
                maintainPramMaintenance.setText("全部");
                this.maintainerId=null;
                maintainPramErrorCode.setText("全部");
                this.code=null;
                maintainPramSid.setText("");
                if (adminProductAreaRecycleBeans.size() > 0) {
                    maintainPramProductCodeSp.setSelection(0);
                }
                maintainPramStateRb1.performClick();
                break;
            // Commit copies the serial box into input, closes the popup and reloads from page 1
            // with all current filters.
            case R.id.maintain_pram_commit:
                input = maintainPramSid.getText().toString();
                maintainPramPop.dismiss();
                page = 1;
                freshData();
                break;
        }

    }


    /**
     * Spec records as returned. They align with productCodeList shifted by one because of its
     * leading "all" label.
     */
    List<NormalMapBean> adminProductAreaRecycleBeans = new ArrayList<>();
    List<String> productCodeList = new ArrayList<>();

    /**
     * Appends the spec labels after an "all" label and selects the spec matching productSpecSn. If
     * productSpecSn is the spec at records index 2, productCodeCheckIndex becomes 2 and the
     * spinner moves to position 3. With no match it stays -1 and the spinner goes to position 0.
     */
    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> bean) {
        adminProductAreaRecycleBeans.addAll(bean.getRecords());
        productCodeList.add("全部");
        int productCodeCheckIndex = -1;
        for (int i = 0; i < bean.getRecords().size(); i++) {
            productCodeList.add(bean.getRecords().get(i).getValue());
            if (bean.getRecords().get(i).getKey().equals(productSpecSn)) {
                productCodeCheckIndex = i;
            }
        }
        spAdapter.notifyDataSetChanged();
        // index 0 of the spinner is the "all" entry
        maintainPramProductCodeSp.setSelection(productCodeCheckIndex + 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the filters as they were. Each case reads the extra its picker
        // returns. Area and error code return a NormalMapBean with the key as id and the value as
        // label. Shop returns plain strings, and maintenance returns a maintainer record.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AREA_SELECT_CODE:
                    NormalMapBean agentAreaBean = (NormalMapBean) data.getSerializableExtra("agentAreaBean");
                    maintainPramArea.setText(agentAreaBean.getValue());
                    regionId = agentAreaBean.getKey();
                    break;
                case SHOP_SELECT_CODE:
                    maintainPramShop.setText(data.getStringExtra("searchName"));
                    shopId = data.getStringExtra("searchId");
                    break;
                case MAINTENANCE_SELECT_CODE:
                    MaintenanceManManageRecycleBean.RecordsBean maintenanceManManageRecycleBean = (MaintenanceManManageRecycleBean.RecordsBean) data.getSerializableExtra("maintenanceManManageRecycleBean");
                    maintainPramMaintenance.setText(maintenanceManManageRecycleBean.getNickname());
                    maintainerId = maintenanceManManageRecycleBean.getId();
                    break;
                case ERROR_CODE_SELECT_CODE:
                    NormalMapBean errorCodeBean = (NormalMapBean) data.getSerializableExtra("errorCodeBean");
                    code = errorCodeBean.getKey();
                    maintainPramErrorCode.setText(errorCodeBean.getValue());
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch views. Any other message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessageBean bean) {
        if (bean.getMessage().equals("freshMaintainAwaitList")) {
            page = 1;
            freshData();
        }
    }

    /**
     * Left empty; this screen only uses the spec list from the product model.
     */
    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> bean) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> bean) {

    }

    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> bean) {

    }


}
