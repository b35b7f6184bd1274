/*
 * Shows one tab per product and, for the selected product, a sectioned list of machine summaries.
 * initData asks AgentProductModel for page 1 of up to 99 products. onGetProductSuccess rebuilds
 * the tabs and productList in one loop, so a tab's position is also its index in productList.
 * Selecting a tab stores that product's key in productCode and calls freshData, which asks
 * MachineManageBeforeV2Model for summaries. onGetMachineSummarySuccess replaces the shared list
 * the adapter reads and stops any pull-to-refresh spinner.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineManageBeforeRecycleAdapter;
import com.beldebex.wipesstore.bean.MachineSummaryV2Bean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.MachineManageBeforeV2Model;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.MachineManageBeforeV2NewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineManageBeforeV2ListActivity extends BaseActivity implements MachineManageBeforeV2NewsListener, AgentProductNewsListener {
    @BindView(R.id.machine_manage_before_tab)
    TabLayout machineManageBeforeTab;
    @BindView(R.id.machine_manage_before_recycle)
    RecyclerView machineManageBeforeRecycle;
    @BindView(R.id.machine_manage_before_refresh)
    SwipeRefreshLayout machineManageBeforeRefresh;


    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled in place, never
     * reassigned, so the adapter keeps reading the same instance.
     */
    List<MachineSummaryV2Bean> machineSummaryV2Beans = new ArrayList<>();
    MachineManageBeforeRecycleAdapter manageBeforeRecycleAdapter;

    MachineManageBeforeV2Model machineManageBeforeV2Model = new MachineManageBeforeV2Model();
    AgentProductModel agentProductModel=new AgentProductModel();

    /**
     * Products in tab order: index i holds the key for tab i, which onTabSelected relies on.
     */
    List<NormalMapBean> productList = new ArrayList<>();

    /**
     * Key of the selected product used by freshData; it stays null until a tab has been selected.
     */
    private String productCode;


    @Override
    protected void initView() {
        setTitle("设备管理");

        machineManageBeforeRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the shared list itself, so later changes to machineSummaryV2Beans
        // show up after notifyDataSetChanged.
        manageBeforeRecycleAdapter = new MachineManageBeforeRecycleAdapter(R.layout.machine_manage_before_recycle_item, R.layout.machine_manage_before_recycle_header, machineSummaryV2Beans);
        machineManageBeforeRecycle.setAdapter(manageBeforeRecycleAdapter);

    }

    @Override
    public void initData() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // Only page 1 with a page size of 99 is requested, so the tabs cover at most that one page
        // of products.
        stringStringHashMap.put("current","1");
        stringStringHashMap.put("size","99");
        agentProductModel.getSelectProduct(this,stringStringHashMap);

    }

    @Override
    protected void initListener() {
        manageBeforeRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on header rows are ignored; other rows open MachineManageBeforeV2Activity with
            // the code, spec number and spec title read from that row's product device.
            if (!machineSummaryV2Beans.get(position).isHeader) {
                startActivity(new Intent(this, MachineManageBeforeV2Activity.class)
                        .putExtra("productCode",machineSummaryV2Beans.get(position).getProductDevice().getProductCode())
                        .putExtra("productSpecSn",machineSummaryV2Beans.get(position).getProductDevice().getSpecSn())
                        .putExtra("productSpecName",machineSummaryV2Beans.get(position).getProductDevice().getSpecTitle()));
            }
        });

        machineManageBeforeTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position can index productList because both were filled in the same loop
                // in onGetProductSuccess.
                productCode=productList.get(tab.getPosition()).getKey();
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A pull reloads the summaries for the product already stored in productCode.
        machineManageBeforeRefresh.setOnRefreshListener(()->{
            freshData();
        });



    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_manage_before_v2_list;
    }


    @Override
    public void onGetMachineSummarySuccess(List<MachineSummaryV2Bean> machineSummaryV2Bean) {
        // clear plus addAll keeps the list instance the adapter holds rather than swapping in the
        // callback's list.
        machineSummaryV2Beans.clear();
        machineSummaryV2Beans.addAll(machineSummaryV2Bean);
        manageBeforeRecycleAdapter.notifyDataSetChanged();

        // Stops the spinner only when this load was started by a pull.
        if (machineManageBeforeRefresh.isRefreshing()) {
            machineManageBeforeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> myPageBean) {
        // Tabs and productList are rebuilt together. Each record goes into productList before its
        // tab is added, because adding the first tab to an empty TabLayout selects it, and
        // onTabSelected then reads productList at that position at once.
        machineManageBeforeTab.removeAllTabs();
        productList.clear();
        for(int i=0;i<myPageBean.getRecords().size();i++){
            productList.add(myPageBean.getRecords().get(i));
            machineManageBeforeTab.addTab(machineManageBeforeTab.newTab().setText(myPageBean.getRecords().get(i).getValue()));
        }

    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> myPageBean) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> myPageBean) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> myPageBean) {

    }


    /**
     * Builds a request map holding only productCode and passes this activity as the listener for
     * the summary request.
     */
    private void freshData(){
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("productCode",productCode);
        machineManageBeforeV2Model.getMachineSummary(this,stringStringHashMap);
    }
}
