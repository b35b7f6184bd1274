/*
 * Shows a paged list of cancellation applications with a filter popup and per-row approve, reject,
 * withdraw and call actions. initView builds the list adapter and the popup's controls, initData
 * loads the product specs that fill the spinner and requests the first page, and initListener
 * wires the controls. The filter fields (productSpecSn, agentId, shopId, status) and the page
 * counter are shared state that freshData reads into each request, and onGetListSuccess merges the
 * returned page into the list. The stored user type decides the isAgent flag, which changes what
 * the row buttons do and hides the agent filter for administrators.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.CancelApplyManageRecycleAdapter;
import com.beldebex.wipesstore.bean.CancelApplyManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.common.MachineTypeEnum;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.CancelApplyManageModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.CancelApplyManageNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CancelApplyManageActivity extends BaseActivity implements CancelApplyManageNewsListener, AgentProductNewsListener, View.OnClickListener {


    List<CancelApplyManageRecycleBean> cancelApplyManageRecycleBeans = new ArrayList<>();
    CancelApplyManageRecycleAdapter cancelApplyManageRecycleAdapter;
    @BindView(R.id.cancel_apply_manage_recycle)
    RecyclerView cancelApplyManageRecycle;
    TextView titleRight;
    PopupWindow pramPop;
    AgentProductModel agentProductModel = new AgentProductModel();
    CancelApplyManageModel cancelApplyManageModel = new CancelApplyManageModel();
    TextView cancelApplyPramAgent;
    TextView cancelApplyPramShop;
    TextView cancelApplyPramReset;
    TextView cancelApplyPramCommit;
    RadioGroup cancelApplyPramStateRg;
    RadioButton cancelApplyPramStateRb1;
    RadioButton cancelApplyPramStateRb2;
    Spinner cancelApplyPramProductCodeSp;
    ArrayAdapter<String> spAdapter;
    LinearLayout cancelApplyPramAgentLl;

    private String agentId;
    private String shopId;
    private boolean isAgent = true;

    private int page = 1;
    private int size = 10;
    private String productSpecSn;
    private String status = "0";

    @Override
    protected void initView() {
        setTitle("注销申请");
        titleRight = getTitleRight();
        // The lambda reads the pramPop field when tapped, not now, so it still gets the popup
        // assigned further down this method.
        setTitleRight("筛选", view -> PopMakeUtil.showLeftPop(CancelApplyManageActivity.this, titleRight, pramPop));

        //判断是否作为代理身份来浏览该页面
        SharedPreferences preferences = getSharedPreferences("WipesStore", MODE_PRIVATE);
        // A missing userTypeCode is read as 1; only a code equal to the administrator code turns
        // isAgent off.
        if (preferences.getInt("userTypeCode", 1) == UserTypeEnum.administrator.getCode()) {
            isAgent = false;
        }

        cancelApplyManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list instance, so onGetListSuccess changes it in place and
        // then notifies.
        cancelApplyManageRecycleAdapter = new CancelApplyManageRecycleAdapter(isAgent, R.layout.cancel_apply_manage_recycle_item, cancelApplyManageRecycleBeans);
        cancelApplyManageRecycle.setAdapter(cancelApplyManageRecycleAdapter);

        // The popup content is inflated once without a parent, and its controls are kept in fields
        // so the listeners and filters can use them later.
        View view = LayoutInflater.from(this).inflate(R.layout.cancel_apply_pram_pop, null);
        cancelApplyPramProductCodeSp = view.findViewById(R.id.cancel_apply_pram_product_code_sp);
        cancelApplyPramAgent = view.findViewById(R.id.cancel_apply_pram_agent);
        cancelApplyPramShop = view.findViewById(R.id.cancel_apply_pram_shop);
        cancelApplyPramReset = view.findViewById(R.id.cancel_apply_pram_reset);
        cancelApplyPramCommit = view.findViewById(R.id.cancel_apply_pram_commit);
        cancelApplyPramStateRg = view.findViewById(R.id.cancel_apply_pram_state_rg);
        cancelApplyPramStateRb1 = view.findViewById(R.id.cancel_apply_pram_state_rb1);
        cancelApplyPramStateRb2 = view.findViewById(R.id.cancel_apply_pram_state_rb2);
        cancelApplyPramAgentLl = view.findViewById(R.id.cancel_apply_pram_agent_ll);

        pramPop = PopMakeUtil.makeWidthMatchPop(this, view);
        // productCodeList is empty here and is filled in onGetProductSpecSuccess, which then
        // notifies this adapter.
        spAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, productCodeList);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cancelApplyPramProductCodeSp.setAdapter(spAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        cancelApplyManageRecycleAdapter.setEmptyView(emptyView);

        if (preferences.getInt("userTypeCode", 1) == UserTypeEnum.administrator.getCode()) {
            cancelApplyPramAgentLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Requests up to 99 specs of the HTM product type in one page to fill the spinner.
        map.put("current", "" + 1);
        map.put("size", "" + 99);
        map.put("productCode", ProductTypeEnum.HTM.name());
        agentProductModel.getProductSpec(this, map);
        freshData();
    }

    @Override
    protected void initListener() {
        cancelApplyPramAgent.setOnClickListener(this::onClick);
        cancelApplyPramShop.setOnClickListener(this::onClick);
        cancelApplyPramReset.setOnClickListener(this::onClick);
        cancelApplyPramCommit.setOnClickListener(this::onClick);
        cancelApplyPramProductCodeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is the "全部" entry, which clears the filter; the other entries are offset
                // by one because adminProductAreaRecycleBeans has no such entry, so position 2
                // reads element 1.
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
        // position indexes cancelApplyManageRecycleBeans, the list the adapter displays.
        cancelApplyManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cancel_apply_manage_recycle_item_agree:
                    // In the administrator view this button does nothing.
                    if (isAgent) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("您确定要同意" + cancelApplyManageRecycleBeans.get(position).getAgentName() + "的申请吗");
                        builder.setNegativeButton("取消", (dialog, which) -> {
                        });
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", cancelApplyManageRecycleBeans.get(position).getId());
                            cancelApplyManageModel.agreeApply(this, map);
                        });
                        builder.show();
                    }
                    break;
                case R.id.cancel_apply_manage_recycle_item_refund:
                    // The same button rejects an application for an agent and withdraws the user's
                    // own application otherwise; each path asks for confirmation before calling
                    // the model.
                    if (isAgent) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("您确定要拒绝" + cancelApplyManageRecycleBeans.get(position).getAgentName() + "的申请吗");
                        builder.setNegativeButton("取消", (dialog, which) -> {
                        });
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", cancelApplyManageRecycleBeans.get(position).getId());
                            cancelApplyManageModel.refundApply(this, map);
                        });
                        builder.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("您确定要取消申请吗");
                        builder.setNegativeButton("取消", (dialog, which) -> {
                        });
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", cancelApplyManageRecycleBeans.get(position).getId());
                            cancelApplyManageModel.exitApply(this, map);
                        });
                        builder.show();
                    }
                    break;
                case R.id.cancel_apply_manage_recycle_item_phone_go:
                    MyUtils.callPhone(this, cancelApplyManageRecycleBeans.get(position).getAgentPhone());
                    break;
            }
        });
        // The page is raised before the request, so the result has current > 1 and is appended
        // rather than replacing the list.
        cancelApplyManageRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
        // Only changes the stored status; the list is reloaded when the filter is committed. rb1
        // sets null, so no status key is sent.
        cancelApplyPramStateRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.cancel_apply_pram_state_rb1:
                    status = null;
                    break;
                case R.id.cancel_apply_pram_state_rb2:
                    status = "0";
                    break;
                case R.id.cancel_apply_pram_state_rb3:
                    status = "1";
                    break;
                case R.id.cancel_apply_pram_state_rb4:
                    status = "2";
                    break;
                case R.id.cancel_apply_pram_state_rb5:
                    status = "3";
                    break;
            }
        });
        // Must run after the listener above is set so the click checks rb2 and sets status to "0".
        cancelApplyPramStateRb2.performClick();
    }

    @Override
    public void onGetListSuccess(MyPageBean<CancelApplyManageRecycleBean> myPageBean) {
        // Page 1 replaces the list, later pages are appended. With a total of 23 and size 10, the
        // counts after pages 1, 2 and 3 are 10, 20 and 23, and only the third calls loadMoreEnd.
        if (myPageBean.getCurrent() == 1) {
            cancelApplyManageRecycleBeans.clear();
        }
        cancelApplyManageRecycleBeans.addAll(myPageBean.getRecords());
        if (cancelApplyManageRecycleBeans.size() >= myPageBean.getTotal()) {
            cancelApplyManageRecycleAdapter.loadMoreEnd();
        } else {
            cancelApplyManageRecycleAdapter.loadMoreComplete();
        }
        cancelApplyManageRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onExitSuccess() {
        Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
        // Resetting to page 1 makes the reload replace the list instead of appending to it.
        page = 1;
        freshData();
    }

    @Override
    public void onRefundSuccess() {
        Toast.makeText(CancelApplyManageActivity.this, "已拒绝申请", Toast.LENGTH_SHORT).show();
        page = 1;
        freshData();
    }

    @Override
    public void onAgreeSuccess() {
        Toast.makeText(CancelApplyManageActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
        page = 1;
        freshData();
    }

    /**
     * Builds the list request from the page counter and the filter fields; a filter left null adds
     * no key to the map.
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        // The selected spec key is sent under the "productCode" key.
        if (productSpecSn != null) map.put("productCode", productSpecSn);
        if (agentId != null) map.put("agentId", agentId);
        if (shopId != null) map.put("shopId", shopId);
        if (status != null) map.put("status", status);
        cancelApplyManageModel.getCancelApplyManageList(this, map);
    }

    /**
     * 产品筛选去除q5
     */
    List<NormalMapBean> adminProductAreaRecycleBeans = new ArrayList<>();
    List<String> productCodeList = new ArrayList<>();

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> products) {
        // "全部" goes first so that spinner index i + 1 matches element i of
        // adminProductAreaRecycleBeans.
        productCodeList.add("全部");
        int position = 0;
        for (int i = 0; i < products.getRecords().size(); i++) {
            // Q5 records are skipped from both lists together, which keeps the two aligned.
            if (!products.getRecords().get(i).getKey().equals(MachineTypeEnum.Q5.getType())) {
                productCodeList.add(products.getRecords().get(i).getValue());
                adminProductAreaRecycleBeans.add(products.getRecords().get(i));
            }
            if (products.getRecords().get(i).getKey().equals(productSpecSn)) {
                position = i;
            }
        }
        spAdapter.notifyDataSetChanged();
        cancelApplyPramProductCodeSp.setSelection(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_apply_pram_agent:
                // searchType 1 searches agents and 3 searches shops; the request code tells
                // onActivityResult which filter to fill.
                startActivityForResult(new Intent(this, UserSearchActivity.class).putExtra("searchType", 1), AGENT_SELECT_CODE);
                break;
            case R.id.cancel_apply_pram_shop:
                startActivityForResult(new Intent(this, UserSearchActivity.class).putExtra("searchType", 3), SHOP_SELECT_CODE);
                break;
            case R.id.cancel_apply_pram_reset:
                // Reset only clears the controls and filter fields, and clicking rb1 sets status
                // to null; nothing is reloaded until commit.
                cancelApplyPramAgent.setText("全部");
                agentId = null;
                cancelApplyPramShop.setText("全部");
                shopId = null;
                cancelApplyPramStateRb1.performClick();
                cancelApplyPramProductCodeSp.setSelection(0);
                break;
            case R.id.cancel_apply_pram_commit:
                // Commit closes the popup and reloads from page 1 with the current filters.
                pramPop.dismiss();
                page = 1;
                freshData();
                break;
        }
    }

    private final int AGENT_SELECT_CODE = 222;
    private final int SHOP_SELECT_CODE = 333;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the current agent or shop filter unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AGENT_SELECT_CODE:
                    // The search screen returns the display name and the id under searchName and
                    // searchId.
                    cancelApplyPramAgent.setText(data.getStringExtra("searchName"));
                    agentId = data.getStringExtra("searchId");
                    break;
                case SHOP_SELECT_CODE:
                    cancelApplyPramShop.setText(data.getStringExtra("searchName"));
                    shopId = data.getStringExtra("searchId");
                    break;
            }
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_cancel_apply_manage;
    }

    /**
     * The remaining AgentProductNewsListener callbacks are left empty because this screen only
     * requests product specs.
     */
    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> products) {

    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> productAreas) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> t) {

    }


}
