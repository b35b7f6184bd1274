/*
 * Shows a paged list of top-up records filtered by order status, driven by five tabs and the
 * adapter's load-more callback. Every load goes through freshData, which sends page, size and an
 * optional status filter to TopUpRecordModel. The model answers through onGetTopUpRecordSuccess,
 * which replaces or extends the shared bean list the adapter displays. Tapping a row opens the
 * detail screen with that row's record, and returning to this screen reloads the first page.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.TopUpRecordRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.TopUpRecordRecycleBean;
import com.beldebex.wipesstore.common.TopUpTypeEnum;
import com.beldebex.wipesstore.model.TopUpRecordModel;
import com.beldebex.wipesstore.newsListener.TopUpRecordNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopUpRecordActivity extends BaseActivity implements TopUpRecordNewsListener {

    @BindView(R.id.top_up_record_tab)
    TabLayout topUpRecordTab;
    @BindView(R.id.top_up_record_recycle)
    RecyclerView topUpRecordRecycle;


    TopUpRecordRecycleAdapter topUpRecordRecycleAdapter;
    /**
     * Passed to the adapter in initView and afterwards only cleared or appended to, never
     * reassigned.
     */
    List<TopUpRecordRecycleBean> topUpRecordRecycleBeans = new ArrayList<>();

    TopUpRecordModel topUpRecordModel = new TopUpRecordModel();

    /**
     * Null means no status filter; otherwise it holds the name of a TopUpTypeEnum constant chosen
     * by the tab listener.
     */
    private String orderType;
    /**
     * 1-based page number sent as current; reset to 1 on resume and on tab change, and incremented
     * by load-more.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected int intiLayout() {
        return R.layout.activity_top_up_record;
    }

    @Override
    protected void initView() {
        setTitle("充值记录");
        topUpRecordTab.addTab(topUpRecordTab.newTab().setText("全部"));
        topUpRecordTab.addTab( topUpRecordTab.newTab().setText("待支付"));
        topUpRecordTab.addTab( topUpRecordTab.newTab().setText("已取消"));
        topUpRecordTab.addTab( topUpRecordTab.newTab().setText("已完成"));
        topUpRecordTab.addTab( topUpRecordTab.newTab().setText("支付失败"));

        topUpRecordRecycle.setLayoutManager(new LinearLayoutManager(this));
        topUpRecordRecycleAdapter = new TopUpRecordRecycleAdapter(R.layout.top_up_record_recycle_item, topUpRecordRecycleBeans);
        topUpRecordRecycle.setAdapter(topUpRecordRecycleAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes the reply clear the list, so a record changed on the detail
        // screen, such as a cancelled one, shows its new state; the current tab's filter is kept.
        page = 1;
        freshData();
    }

    @Override
    protected void initListener() {
        // Relies on the adapter built in initView; the position indexes the same list the adapter
        // shows.
        topUpRecordRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this,TopUpRecordDetailActivity.class)
            .putExtra("detail",topUpRecordRecycleBeans.get(position)));
        });
        topUpRecordTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions follow the order the tabs were added in initView: 0 clears the
                // filter, then 1 PREPARE, 2 CANCEL, 3 COMPLETED, 4 FAILURE.
                switch (tab.getPosition()){
                    case 0:
                        orderType = null;
                        break;
                    case 1:
                        orderType = TopUpTypeEnum.PREPARE.name();
                        break;
                    case 2:
                        orderType = TopUpTypeEnum.CANCEL.name();
                        break;
                    case 3:
                        orderType = TopUpTypeEnum.COMPLETED.name();
                        break;
                    case 4:
                        orderType = TopUpTypeEnum.FAILURE.name();
                        break;
                }
                page = 1;
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Requests the next page; its reply is appended because current is then above 1.
        topUpRecordRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCancelSuccess() {

    }

    @Override
    public void onGetTopUpRecordSuccess(MyPageBean<TopUpRecordRecycleBean> myPageBean) {
        // Page 1 replaces the list and later pages are appended.
        if (myPageBean.getCurrent() == 1){
            topUpRecordRecycleBeans.clear();
        }
        topUpRecordRecycleBeans.addAll(myPageBean.getRecords());
        // Example with total 23 and size 10: pages 1 and 2 leave 10 and 20 items and keep
        // load-more open; page 3 brings the count to 23, which reaches total, so loadMoreEnd stops
        // further requests.
        if (topUpRecordRecycleBeans.size() >= myPageBean.getTotal()){
            topUpRecordRecycleAdapter.loadMoreEnd();
        }else {
            topUpRecordRecycleAdapter.loadMoreComplete();
        }
        topUpRecordRecycleAdapter.notifyDataSetChanged();


    }

    private void freshData(){
        // Values are sent as strings; orderStatus is left out entirely when no filter applies.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("current","" + page);
        hashMap.put("size","" + size);
        if (orderType != null){
            hashMap.put("orderStatus",orderType);
        }
        topUpRecordModel.getTopUpRecord(this,hashMap);
    }
}
