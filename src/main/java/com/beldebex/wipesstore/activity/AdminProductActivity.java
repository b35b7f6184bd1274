/*
 * Lists the selectable products in one request of up to 99 items and opens the area screen for the
 * product that is tapped. initData reads adminId from the intent and calls loadMore, which sends
 * only the page and size to AgentProductModel. The model reports through onGetProductSuccess,
 * which merges the page into normalMapBeans, the list the adapter shares, and tells the adapter
 * whether more pages remain. A tap passes adminId and that product's key on to
 * AdminProductAreaActivity.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.AdminProductRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdminProductActivity extends BaseActivity implements AgentProductNewsListener {
    AdminProductRecycleAdapter adminProductRecycleAdapter;
    /**
     * Shared by reference with the adapter, so changes here followed by notifyDataSetChanged
     * update the list on screen.
     */
    List<NormalMapBean> normalMapBeans = new ArrayList<>();
    AgentProductModel agentProductModel = new AgentProductModel();
    @BindView(R.id.admin_product_recycle)
    RecyclerView adminProductRecycle;
    private int page = 1;
    /**
     * A large page size, so in most cases a single request holds every product.
     */
    private int size = 99;
    private String adminId;

    @Override
    protected int intiLayout() {
        return R.layout.activity_admin_product;
    }

    @Override
    protected void initView() {
        setTitle("商芯产品");
        adminProductRecycle.setLayoutManager(new LinearLayoutManager(this));
        adminProductRecycleAdapter = new AdminProductRecycleAdapter(R.layout.admin_product_recycle_itam, normalMapBeans);
        adminProductRecycle.setAdapter(adminProductRecycleAdapter);
    }

    @Override
    public void initData() {
        adminId = getIntent().getStringExtra("adminId");
        loadMore();
    }

    @Override
    protected void initListener() {
        // adminId is read when the row is tapped, so it holds the intent value loaded in initData.
        adminProductRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, AdminProductAreaActivity.class)
                    .putExtra("adminId", adminId)
                    .putExtra("productCode", normalMapBeans.get(position).getKey()));
        });
    }

    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> agentProductBeanMyPageBean) {
        // Page 1 starts a fresh list, and later pages append to it.
        if (agentProductBeanMyPageBean.getCurrent() == 1) {
            normalMapBeans.clear();
        }
        normalMapBeans.addAll(agentProductBeanMyPageBean.getRecords());
        // Compares the rows collected so far with the server total: with a total of 40 and 40 rows
        // held, loading ends; with a total of 120 and 99 rows held, the adapter is told more can
        // load.
        if (normalMapBeans.size() >= agentProductBeanMyPageBean.getTotal()) {
            adminProductRecycleAdapter.loadMoreEnd();
        } else {
            adminProductRecycleAdapter.loadMoreComplete();
        }
        adminProductRecycleAdapter.notifyDataSetChanged();
    }

    private void loadMore() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", size + "");
        // The request carries only current and size; adminId is not sent here.
        agentProductModel.getSelectProduct(AdminProductActivity.this, map);
    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> agentProductSpecBeanMyPageBean) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> agentProductSpecBeanMyPageBean) {

    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> agentProductAreaBeanMyPageBean) {

    }
}
