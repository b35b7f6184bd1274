/*
 * Lists the line items of one bill, chosen by the merchantId, year and month intent extras and
 * fetched ten per page through BillModel.getBillDetail. initData reads the extras and requests the
 * first page, and the load-more hook advances page and requests again. onGetBillDetailSuccess
 * appends each page to billsBeans, which the adapter displays.
 */
package com.beldebex.wipesstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.BillNextRecycleAdapter;
import com.beldebex.wipesstore.bean.BillDetailBean;
import com.beldebex.wipesstore.bean.BillRecycleBean;
import com.beldebex.wipesstore.model.BillModel;
import com.beldebex.wipesstore.newsListener.BillNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillNextActivity extends BaseActivity implements BillNewsListener {

    List<BillDetailBean.RecordsBean> billsBeans = new ArrayList<>();
    BillModel billModel = new BillModel();
    private String merchantId;
    private String year;
    private String month;

    @Override
    protected void initView() {

        setTitle("账单");
        billNextRecycle.setLayoutManager(new LinearLayoutManager(this));
        billNextRecycleAdapter = new BillNextRecycleAdapter(R.layout.bill_next_recycle_item,billsBeans);
        billNextRecycle.setAdapter(billNextRecycleAdapter);

    }

    @Override
    public void initData() {
        merchantId = getIntent().getStringExtra("merchantId");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        // The extras must be read before this first request because freshData sends them as
        // request values.
        freshData();
    }

    @Override
    protected void initListener() {
        billNextRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page is advanced before the request; onGetBillDetailSuccess decides whether
                // more pages remain.
                page++;
                freshData();

            }
        });

    }


    @BindView(R.id.bill_next_recycle)
    RecyclerView billNextRecycle;
    BillNextRecycleAdapter billNextRecycleAdapter;


    @Override
    protected int intiLayout() {
        return R.layout.activity_bill_next;
    }

    @Override
    public void onGetBillListSuccess(BillRecycleBean billRecycleBean) {

    }

    @Override
    public void onGetBillDetailSuccess(BillDetailBean billDetailBean) {

        // A page-1 response replaces the earlier rows, and later pages are appended.
        if (billDetailBean.getCurrent() == 1){
            billsBeans.clear();
        }
        billsBeans.addAll(billDetailBean.getRecords());
        // For example, with a total of 23 and pages of 10, the third page brings the count to 23
        // and ends load-more.
        if (billsBeans.size() >= billDetailBean.getTotal()){
            billNextRecycleAdapter.loadMoreEnd();
        }else {
            billNextRecycleAdapter.loadMoreComplete();
        }
        billNextRecycleAdapter.notifyDataSetChanged();
    }


    /////获取账单详情网络请求
    private void freshData(){
        HashMap<String,String> params = new HashMap<>();
        params.put("current",""+page);
        params.put("size",""+size);
        params.put("merchantId",merchantId);
        params.put("year",year);
        params.put("month",month);
        billModel.getBillDetail(this,params);
    }

    /**
     * A 1-based page sent as "current"; this class only ever advances it and never resets it.
     */
    private int page = 1;
    private int size = 10;

}
