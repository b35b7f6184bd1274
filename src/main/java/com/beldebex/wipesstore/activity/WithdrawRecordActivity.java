/*
 * Shows the user's withdrawal records as a paged list and lets them cancel one. BaseActivity calls
 * initView, initData and initListener in that order, so the adapter exists before listeners are
 * attached to it. freshData sends the current page and size to the model, which calls back
 * onGetListSuccess; page 1 replaces the list and later pages are appended. A successful cancel
 * resets to page 1 and reloads.
 */
package com.beldebex.wipesstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.WithdrawRecordRecycleAdapter;
import com.beldebex.wipesstore.bean.WithdrawRecordRecycleBean;
import com.beldebex.wipesstore.model.WithdrawRecordModel;
import com.beldebex.wipesstore.newsListener.WithdrawRecordNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity implements WithdrawRecordNewsListener {

    @BindView(R.id.withdraw_record_recycle)
    RecyclerView withdrawRecordRecycle;
    /**
     * The adapter holds this same list, so changes made to it in place show up after
     * notifyDataSetChanged.
     */
    List<WithdrawRecordRecycleBean.RecordsBean> withdrawRecordRecycleBeans = new ArrayList<>();
    WithdrawRecordRecycleAdapter withdrawRecordRecycleAdapter;

    WithdrawRecordModel withdrawRecordModel = new WithdrawRecordModel();

    /**
     * Pages count from 1 and are sent as "current"; page size is fixed at 10.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected void initView() {
        setTitle("提现记录");
        withdrawRecordRecycle.setLayoutManager(new LinearLayoutManager(this));
        withdrawRecordRecycleAdapter = new WithdrawRecordRecycleAdapter(R.layout.withdraw_record_recycle_item, withdrawRecordRecycleBeans);
        withdrawRecordRecycle.setAdapter(withdrawRecordRecycleAdapter);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        withdrawRecordRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request, so the response fills the next
                // page.
                page++;
                freshData();
            }
        });
        withdrawRecordRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.record_recycle_item_cancel) {
                HashMap<String, String> map = new HashMap<>();
                // position indexes the shared list, and that record's id is sent to identify the
                // withdrawal to cancel.
                map.put("id", withdrawRecordRecycleBeans.get(position).getId());
                withdrawRecordModel.cancelWithdraw(this, map);
            }
        });
    }


    @Override
    public void onGetListSuccess(WithdrawRecordRecycleBean bean) {
        // A response for page 1, on the first load or after a cancel, clears the old rows so no
        // record shows twice.
        if (bean.getCurrent() == 1) {
            withdrawRecordRecycleBeans.clear();
        }
        withdrawRecordRecycleBeans.addAll(bean.getRecords());
        // With a total of 23 records and size 10, after page 2 the list holds 20 < 23, so loading
        // continues; after page 3 it holds 23, and loadMoreEnd stops further requests.
        if (withdrawRecordRecycleBeans.size() >= bean.getTotal()) {
            withdrawRecordRecycleAdapter.loadMoreEnd();
        } else {
            withdrawRecordRecycleAdapter.loadMoreComplete();
        }
        withdrawRecordRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelSuccess() {
        // Resetting the page makes the next load-more request page 2 again, not carry on from the
        // old page count.
        page = 1;
        freshData();
    }

    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        // The numbers are sent as strings because the request map takes only String values.
        map.put("current", page + "");
        map.put("size", size + "");
        withdrawRecordModel.getWithdrawRecord(this, map);
    }
}
