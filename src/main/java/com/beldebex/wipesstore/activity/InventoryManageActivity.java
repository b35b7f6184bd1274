/*
 * Lists stock summaries page by page with an optional product-spec filter chosen in a popup.
 * initView builds the list adapter and the popup with its spinner, and initListener wires them up.
 * initData asks AgentProductModel for the HTM specs and InventoryManageModel for the first page.
 * Results return through listener callbacks: onGetProductSpecSuccess fills the spinner and
 * onGetInventoryListSuccess fills the list. Every request loadMore builds reads the shared
 * productSpecSn and page fields.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.InventoryManageRecycleAdapter;
import com.beldebex.wipesstore.bean.InventoryManageRecycleBean;
import com.beldebex.wipesstore.bean.MachineInventoryRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.InventoryManageModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.InventoryManageNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryManageActivity extends BaseActivity implements InventoryManageNewsListener,
        AgentProductNewsListener {
    @BindView(R.id.inventory_manage_recycle)
    RecyclerView inventoryManageRecycle;
    InventoryManageRecycleAdapter inventoryManageRecycleAdapter;
    /**
     * The adapter uses this list directly, so the callback edits it and then notifies the adapter.
     */
    List<InventoryManageRecycleBean> inventoryManageRecycleBeans = new ArrayList<>();
    InventoryManageModel inventoryManageModel = new InventoryManageModel();

    AgentProductModel agentProductModel = new AgentProductModel();
    /**
     * Holds the spec records from the spec response; spinner position p maps to index p - 1 here
     * because the spinner has one extra leading entry.
     */
    List<NormalMapBean> adminProductAreaRecycleBeans = new ArrayList<>();

    private TextView titleRight;
    PopupWindow inventoryPramPop;
    TextView inventoryPramReset;
    TextView inventoryPramCommit;
    Spinner inventoryPramProductCodeSp;
    ArrayAdapter<String> spAdapter;
    List<String> productCodeList = new ArrayList<>();
    /**
     * Holds the current filter; when it is null, no productSpecSn parameter is sent.
     */
    private String productSpecSn;

    /**
     * page is the next page to request and size is the number of rows per page; both go into every
     * stock request.
     */
    private int page = 1;
    private int size = 10;

    @Override
    public void initData() {
        // A spec key passed in the intent preselects the filter; if it is absent, the filter stays
        // off.
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "1");
        // A single request fetches up to 99 spec records for the spinner.
        map.put("size", "99");
        map.put("productCode", ProductTypeEnum.HTM.name());
        agentProductModel.getProductSpec(this, map);
        loadMore();
    }

    @Override
    protected void initListener() {
        // These views belong to the popup built in initView, so initView must run first; clicks
        // reach onViewClick through these listeners because its @OnClick lists no ids.
        inventoryPramReset.setOnClickListener(this::onViewClick);
        inventoryPramCommit.setOnClickListener(this::onViewClick);
        inventoryPramProductCodeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the leading entry added in onGetProductSpecSuccess and clears the
                // filter; position 2, for example, maps to spec record 1.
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

        // Each load-more event advances page and requests the next slice with the current filter.
        inventoryManageRecycleAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            loadMore();
        });

        inventoryManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.inventory_manage_recycle_item_detail) {
                startActivity(new Intent(InventoryManageActivity.this, MachineInventoryActivity.class).putExtra(
                        "productSpecSn", inventoryManageRecycleBeans.get(position).getSpecSn()));
            }
        });
    }

    @Override
    protected void initView() {
        setTitle("库存管理");
        // The lambda reads titleRight only when clicked, by which time the next line has assigned
        // it.
        setTitleRight("筛选", v -> PopMakeUtil.showLeftPop(InventoryManageActivity.this, titleRight, inventoryPramPop));
        titleRight = getTitleRight();
        View popView = LayoutInflater.from(this).inflate(R.layout.inventory_pram_pop,
                null);
        inventoryPramPop = PopMakeUtil.makeWidthMatchPop(this, popView);
        inventoryPramProductCodeSp = popView.findViewById(R.id.inventory_pram_product_code_sp);

        inventoryPramReset = popView.findViewById(R.id.inventory_pram_reset);
        inventoryPramCommit = popView.findViewById(R.id.inventory_pram_commit);

        inventoryManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        inventoryManageRecycleAdapter =
                new InventoryManageRecycleAdapter(R.layout.inventory_manage_recycle_item,
                        inventoryManageRecycleBeans);
        inventoryManageRecycle.setAdapter(inventoryManageRecycleAdapter);

        spAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, productCodeList);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inventoryPramProductCodeSp.setAdapter(spAdapter);
    }

    @OnClick({})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.inventory_pram_commit) {
            // Going back to page 1 makes the response replace the list instead of appending to it.
            page = 1;
            loadMore();
            inventoryPramPop.dismiss();
        } else if (id == R.id.inventory_pram_reset) {
            // Entry 0 is selected so the spinner shows no filter, which is skipped while the spinner
            // has no entries. productSpecSn is cleared here because the listener reports later.
            if (productCodeList.size() != 0) {
                inventoryPramProductCodeSp.setSelection(0);
            }
            productSpecSn = null;
            page = 1;
            loadMore();
            inventoryPramPop.dismiss();

        }
    }

    /**
     * The listener interfaces require these callbacks; the ones for other screens' requests are
     * left empty here.
     */
    @Override
    public void onMachineInSuccess() {

    }

    @Override
    public void onMachineOutSuccess() {

    }

    @Override
    public void onGetInventoryListSuccess(MyPageBean<InventoryManageRecycleBean> inventoryManageRecycleBeanMyPageBean) {
        // A page-1 response starts a new list and later pages append. With total 23 and size 10,
        // pages 1 and 2 leave 10 and 20 rows and call loadMoreComplete, and page 3 reaches 23 and
        // calls loadMoreEnd.
        if (inventoryManageRecycleBeanMyPageBean.getCurrent() == 1) {
            inventoryManageRecycleBeans.clear();
        }
        inventoryManageRecycleBeans.addAll(inventoryManageRecycleBeanMyPageBean.getRecords());
        if (inventoryManageRecycleBeans.size() >= inventoryManageRecycleBeanMyPageBean.getTotal()) {
            inventoryManageRecycleAdapter.loadMoreEnd();
        } else {
            inventoryManageRecycleAdapter.loadMoreComplete();
        }
        inventoryManageRecycleAdapter.notifyDataSetChanged();
    }

    private void loadMore() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", size + "");
        if (productSpecSn != null) {
            map.put("productSpecSn", productSpecSn);
        }
        inventoryManageModel.getStockSummary(this, map);
    }


    @Override
    public void onGetMachineInventorySuccess(MyPageBean<MachineInventoryRecycleBean> machineInventoryRecycleBeanMyPageBean) {

    }


    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> beanMyPageBean) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> beanMyPageBean) {
        adminProductAreaRecycleBeans = beanMyPageBean.getRecords();
        // The leading entry stands for no filter, which places each spec one position after its
        // index in adminProductAreaRecycleBeans.
        productCodeList.add("全部");
        for (int i = 0; i < beanMyPageBean.getRecords().size(); i++) {
            productCodeList.add(beanMyPageBean.getRecords().get(i).getValue());
        }
        spAdapter.notifyDataSetChanged();
        // If a spec key came in through the intent, its entry is selected at i + 1, so the spinner
        // shows the filter that initData's first request already used.
        for (int i = 0; i < adminProductAreaRecycleBeans.size(); i++) {
            if (productSpecSn != null && productSpecSn.equals(adminProductAreaRecycleBeans.get(i).getKey())) {
                inventoryPramProductCodeSp.setSelection(i + 1);
            }
        }
    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> productSpecBeanMyPageBean) {

    }

    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> beanMyPageBean) {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_inventory_manage;
    }
}
