/*
 * Shows one page-by-page list of after-sale refund records, optionally filtered by a refund
 * status, and lets the store act on each record. freshData builds the query from the shared page,
 * size and state fields and hands it to StoreAfterSaleModel, with this fragment as the listener
 * for the results. Pull-to-refresh and every successful confirm, complete or refuse reset page to
 * 1 and reload, while load-more increments page. onGetListSuccess then either replaces or extends
 * the list the adapter shows.
 */
package com.beldebex.wipesstore.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.adapter.StoreAfterSaleNextRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.StoreAfterSaleNextRecycleBean;
import com.beldebex.wipesstore.common.OrderRefundTypeEnum;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.StoreAfterSaleModel;
import com.beldebex.wipesstore.newsListener.StoreAfterSaleNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreAfterSaleNextFragment extends BaseFragment implements StoreAfterSaleNewsListener {
    @BindView(R.id.store_after_sale_next_recycle)
    RecyclerView storeAfterSaleNextRecycle;
    @BindView(R.id.store_after_sale_next_refresh)
    SwipeRefreshLayout storeAfterSaleNextRefresh;

    /**
     * The list given to the adapter in initView; it is only cleared and appended to, never
     * reassigned.
     */
    List<StoreAfterSaleNextRecycleBean> storeAfterSaleNextRecycleBeans = new ArrayList<>();
    StoreAfterSaleNextRecycleAdapter storeAfterSaleNextRecycleAdapter;

    /**
     * Null means no status filter, and freshData then leaves out the "status" key.
     */
    private OrderRefundTypeEnum state;
    /**
     * 1-based page number sent as "current"; a reply whose current is 1 replaces the list rather
     * than extending it.
     */
    private int page = 1;
    private int size = 10;

    StoreAfterSaleModel storeAfterSaleModel = new StoreAfterSaleModel();

    public StoreAfterSaleNextFragment() {
    }

    /**
     * The system recreates fragments with the no-argument constructor, which would lose this
     * value, so state is also written to and read back from the saved-instance bundle.
     */
    public StoreAfterSaleNextFragment(OrderRefundTypeEnum state) {
        this.state = state;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_store_after_sale_next;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // After recreation state is still null here, so it is read back from the bundle before
        // initData makes the first request.
        if (saveInstanceState != null) {
            state = (OrderRefundTypeEnum) saveInstanceState.getSerializable("state");
        }

        storeAfterSaleNextRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before initListener registers its click and load-more listeners;
        // BaseFragment calls initView first.
        storeAfterSaleNextRecycleAdapter = new StoreAfterSaleNextRecycleAdapter(R.layout.store_after_sale_next_recycle_item, storeAfterSaleNextRecycleBeans);
        storeAfterSaleNextRecycle.setAdapter(storeAfterSaleNextRecycleAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("state", state);
    }

    @Override
    protected void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        // Resetting page makes the request ask for page 1, so the reply replaces the old rows
        // instead of adding duplicates.
        storeAfterSaleNextRefresh.setOnRefreshListener(() -> {
            page = 1;
            freshData();
        });
        storeAfterSaleNextRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Statuses are compared by enum constant name: APPLYING goes to confirmRefund,
                // SENT goes to completeRefund, and any other status does nothing.
                case R.id.after_sale_order_agree:
                    if (storeAfterSaleNextRecycleBeans.get(position).getOrderStatus().equals(OrderRefundTypeEnum.APPLYING.name())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", storeAfterSaleNextRecycleBeans.get(position).getId());
                        storeAfterSaleModel.confirmRefund(StoreAfterSaleNextFragment.this, map);
                    } else if (storeAfterSaleNextRecycleBeans.get(position).getOrderStatus().equals(OrderRefundTypeEnum.SENT.name())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", storeAfterSaleNextRecycleBeans.get(position).getId());
                        storeAfterSaleModel.completeRefund(StoreAfterSaleNextFragment.this, map);
                    }
                    break;
                // For APPLYING a dialog with a text field collects a reason for refuseRefund; for
                // SENT the dialog shows the record's express company as title and express number
                // as message, with a button that copies the number.
                case R.id.after_sale_order_cancel:
                    if (storeAfterSaleNextRecycleBeans.get(position).getOrderStatus().equals(OrderRefundTypeEnum.APPLYING.name())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("拒绝原因");
                        EditText editText = new EditText(getActivity());
                        builder.setView(editText);
                        // The text is read when the positive button is pressed, so an empty field
                        // still sends an empty "reason".
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", storeAfterSaleNextRecycleBeans.get(position).getId());
                            map.put("reason", editText.getText().toString());
                            storeAfterSaleModel.refuseRefund(StoreAfterSaleNextFragment.this, map);
                        });
                        builder.setNegativeButton("取消", (dialog, which) -> {

                        });
                        builder.show();
                    } else if (storeAfterSaleNextRecycleBeans.get(position).getOrderStatus().equals(OrderRefundTypeEnum.SENT.name())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(storeAfterSaleNextRecycleBeans.get(position).getExpressCompany());
                        builder.setMessage(storeAfterSaleNextRecycleBeans.get(position).getExpressSn());
                        builder.setPositiveButton("复制", (dialog, which) -> MyUtils.copy(getActivity(), storeAfterSaleNextRecycleBeans.get(position).getExpressSn()));
                        builder.setNegativeButton("取消", (dialog, which) -> {

                        });
                        builder.show();
                    }
                    break;
                case R.id.after_sale_order_user:
                    MyUtils.callPhone(getActivity(), storeAfterSaleNextRecycleBeans.get(position).getRefundPhone());
                    break;
            }
        });
        // The next page is appended, because its reported current is above 1.
        storeAfterSaleNextRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
    }

    @Override
    public void onGetListSuccess(MyPageBean<StoreAfterSaleNextRecycleBean> pageBean) {

        // Example with size 10 and a total of 25: pages 1, 2 and 3 bring the list to 10, 20 and 25
        // rows. Only after page 3 does 25 >= 25 call loadMoreEnd; earlier pages call
        // loadMoreComplete.
        if (pageBean.getCurrent() == 1) {
            storeAfterSaleNextRecycleBeans.clear();
        }

        storeAfterSaleNextRecycleBeans.addAll(pageBean.getRecords());
        if (storeAfterSaleNextRecycleBeans.size() >= pageBean.getTotal()) {
            storeAfterSaleNextRecycleAdapter.loadMoreEnd();
        } else {
            storeAfterSaleNextRecycleAdapter.loadMoreComplete();
        }
        storeAfterSaleNextRecycleAdapter.notifyDataSetChanged();
        // Load-more and post-action reloads do not start the spinner, so it is only stopped when a
        // pull-to-refresh started it.
        if (storeAfterSaleNextRefresh.isRefreshing()) {
            storeAfterSaleNextRefresh.setRefreshing(false);
        }
    }

    /**
     * A successful action changes the record's status, so the whole list is reloaded from page 1
     * rather than one row being patched.
     */
    @Override
    public void onConfirmSuccess() {
        page = 1;
        freshData();
    }

    @Override
    public void onCompleteSuccess() {
        page = 1;
        freshData();
    }

    @Override
    public void onRefuseSuccess() {
        page = 1;
        freshData();
    }

    /**
     * "current" and "size" are sent as decimal strings, and "status" only when a filter is set.
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", size + "");
        if (state != null) {
            map.put("status", state.name());
        }
        storeAfterSaleModel.getStoreAfterSale(this, map);
    }
}
