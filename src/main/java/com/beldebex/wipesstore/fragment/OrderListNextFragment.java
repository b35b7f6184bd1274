/*
 * Pages through one type of order list, requesting ten rows per page and appending more pages when
 * the adapter asks to load more. pageType picks the type and survives re-creation through the
 * saved state. initData resets to page 1 and requests it, while the load-more listener advances
 * pageNum and requests the next page. onGetOrderListSuccess flattens each record's list into the
 * shared rows and tells the adapter whether more pages remain. The order-number, cancel and
 * receipt callbacks do nothing here.
 */
package com.beldebex.wipesstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.adapter.OrderListRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.bean.OrderNumberBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.OrderListModel;
import com.beldebex.wipesstore.newsListener.OrderListNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListNextFragment extends BaseFragment implements OrderListNewsListener {

    @BindView(R.id.order_list_recycle)
    RecyclerView orderListRecycle;

    List<OrderListRecycleBean.ListBean> orderListRecycleBeans = new ArrayList<>();
    OrderListRecycleAdapter orderListRecycleAdapter;
    OrderListModel orderListModel = new OrderListModel();

    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * pageType is zero-based. It stays 0 when the no-argument constructor is used and there is no
     * saved state.
     */
    private int pageType;

    /**
     * Used when the system re-creates the fragment; initView then restores pageType from the saved
     * state.
     */
    public OrderListNextFragment() {
    }

    public OrderListNextFragment(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_order_list_next;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, a re-created fragment would keep the default of 0 and request a different
        // type.
        if (savedInstanceState != null) {
            pageType = savedInstanceState.getInt("pageType");
        }
        orderListRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderListRecycleAdapter = new OrderListRecycleAdapter(R.layout.order_list_recycle_item, orderListRecycleBeans);
        orderListRecycle.setAdapter(orderListRecycleAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pageType", pageType);
    }

    @Override
    protected void initData() {
        // Resetting here means a new initData starts from the first page, and its response clears
        // the old rows because the server reports current as 1.
        pageNum = 1;
        loadMore();
    }

    private void loadMore(){
        HashMap<String, String> map = new HashMap<>();
        map.put("current", pageNum + "");
        map.put("size", pageSize + "");
        // the server's order type is one-based
        map.put("type", (pageType + 1) + "");

        // For pageType 2 on page 3, this sends current=3, size=10 and type=3.
        orderListModel.getOrderList(OrderListNextFragment.this, map);
    }

    @Override
    protected void initListener() {
        orderListRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        orderListRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum advances before the request, so when loadMore builds the map it already
                // holds the page being fetched.
                pageNum += 1;
                loadMore();
            }
        });
    }

    @Override
    public void onGetOrderListSuccess(MyPageBean<OrderListRecycleBean> orderList) {
        // Only a first-page response replaces the rows, and later pages append. The server's
        // current page decides this, not the local counter.
        if (orderList.getCurrent() == 1) {
            orderListRecycleBeans.clear();
        }

        for (OrderListRecycleBean orderListRecycleBean : orderList.getRecords()) {
            // Each record contributes its whole inner list, so one page can add more or fewer rows
            // than pageSize.
            orderListRecycleBeans.addAll(orderListRecycleBean.getList());
        }
        orderListRecycleAdapter.notifyDataSetChanged();
        // With a total of 25, page 2 gives 20 < 25, so loading continues; page 3 gives 30 >= 25,
        // so loadMoreEnd stops further requests.
        if (orderList.getCurrent() * pageSize >= orderList.getTotal()) {
            orderListRecycleAdapter.loadMoreEnd();
        } else {
            orderListRecycleAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onGetOrderNumberSuccess(OrderNumberBean orderNumberBean) {
    }

    @Override
    public void onCancelOrderSuccess() {
    }

    @Override
    public void onReceiptOrderSuccess() {
    }
}
