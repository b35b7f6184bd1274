/*
 * Lists a merchant's orders in a paged list, filtered by status tab, order-number search and an
 * optional picked merchant, and opens order or buyer details on tap. A tab pick, a search, a
 * merchant pick or a resume resets page to 1 and calls freshData, which sends the current filters
 * through OrderManageModel. The reply arrives in onGetOrderListSuccess, which replaces or appends
 * rows. Loading more only bumps page before the same call. onResume also asks NumberModel for
 * per-status counts, which onGetMerChantOrderNumberSuccess writes into the tab labels.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.OrderManageRecycleAdapter;
import com.beldebex.wipesstore.bean.MerChantOrderNumberBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderManageRecycleBean;
import com.beldebex.wipesstore.common.OrderTypeEnum;
import com.beldebex.wipesstore.model.NumberModel;
import com.beldebex.wipesstore.model.OrderManageModel;
import com.beldebex.wipesstore.newsListener.NumberNewsListener;
import com.beldebex.wipesstore.newsListener.OrderManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//订单管理
public class OrderManageActivity extends BaseActivity implements OrderManageNewsListener,
        NumberNewsListener{

    @BindView(R.id.order_manage_recycle)
    RecyclerView orderManageRecycle;
    @BindView(R.id.order_manage_tab)
    TabLayout orderManageTab;
    @BindView(R.id.order_manage_search)
    SearchView orderManageSearch;
    @BindView(R.id.order_manage_merchant)
    TextView orderManageMerchant;
    /**
     * Rows are changed in place in orderManageRecycleBeans and the adapter is then notified, so
     * click handlers can index this list by adapter position.
     */
    OrderManageRecycleAdapter orderManageRecycleAdapter;
    List<OrderManageRecycleBean> orderManageRecycleBeans = new ArrayList<>();
    NumberModel numberModel = new NumberModel();
    OrderManageModel orderManageModel = new OrderManageModel();

    /**
     * Null means no status filter, as on the first tab; otherwise the enum name is sent as the
     * status parameter.
     */
    private OrderTypeEnum status;
    /**
     * page is the 1-based page number sent as current, and size is rows per page. page goes back
     * to 1 whenever a filter changes, so the next reply replaces the list.
     */
    private int page = 1;
    private int size = 10;
    private String orderSn = null;//搜索关键词
    /**
     * Set only in onActivityResult; until a merchant is picked it stays null and no userId filter
     * is sent.
     */
    private String userId;//商家ID


    @Override
    protected int intiLayout() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initView() {
        setTitle("订单管理");
        orderManageTab.addTab(orderManageTab.newTab().setText("全部"));
        orderManageTab.addTab(orderManageTab.newTab().setText("待付款"));
        orderManageTab.addTab(orderManageTab.newTab().setText("待发货"));
        orderManageTab.addTab(orderManageTab.newTab().setText("已发货"));
        orderManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        orderManageRecycleAdapter = new OrderManageRecycleAdapter(R.layout.order_manage_recycle_item,
                orderManageRecycleBeans);
        orderManageRecycle.setAdapter(orderManageRecycleAdapter);
        // The adapter shows this view when the list holds no rows, for example after a search with
        // no matches.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout,null);
        orderManageRecycleAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
    }

    /**
     * A row tap opens MerchantOrderDetailActivity with that row's id as orderId; the other
     * listeners below handle the buyer area, load-more, tab filtering and search.
     */
    @Override
    protected void initListener() {
        //进入订单详情
        orderManageRecycleAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(OrderManageActivity.this,MerchantOrderDetailActivity.class)
                .putExtra("orderId",orderManageRecycleBeans.get(position).getId())));

        // A tap on the buyer area of a row opens ShopDetailActivity, passing the order's userInfo
        // id as shopId.
        orderManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.order_manage_recycle_item_buy_people_ll:
                    startActivity(new Intent(OrderManageActivity.this,ShopDetailActivity.class).
                            putExtra("shopId",orderManageRecycleBeans.get(position).getUserInfo().getId()));
                    break;
            }
        });

        //加载更多

        orderManageRecycleAdapter.setOnLoadMoreListener(() -> {
            // Asks for the next page; the reply is appended because its current is above 1.
            page++;
            freshData();
        });

        //过滤
        orderManageTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map to status values, and tab 0 clears the filter.
                switch (tab.getPosition()){
                    case 0:
                        status = null;
                        break;
                    case 1:
                        status = OrderTypeEnum.PREPARE;
                        break;
                    case 2:
                        status = OrderTypeEnum.PAID;
                        break;
                    case 3:
                        status = OrderTypeEnum.SHIPPED;
                        break;
                    case 4:
                        status = OrderTypeEnum.COMPLETED;
                        break;
                    case 5:
                        status = OrderTypeEnum.CLOSED;
                        break;
                }
                // A new filter starts over at page 1, so the reply clears the old rows.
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
        // The listener is already attached, so selecting tab 2 fires onTabSelected: the screen
        // opens filtered to PAID (待发货) and a first load is sent.
        orderManageTab.getTabAt(2).select();
        //搜索
        orderManageSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                orderSn = query;
                page = 1;
                freshData();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the search box drops the keyword and reloads; other typing waits for
                // submit. Returning false leaves the SearchView's default handling in place.
                if(newText.equals("")){
                    orderSn = null;
                    page = 1;
                    freshData();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.order_manage_merchant)
    public void onViewClick(View view){
        if(view.getId() == R.id.order_manage_merchant){
            // Opens the user search screen with searchType 2 under request code 101; the pick
            // comes back in onActivityResult.
            startActivityForResult(new Intent(OrderManageActivity.this,
                    UserSearchActivity.class).putExtra("searchType", 2),101);
        }
    }

    //刷新
    private void freshData(){
        // Builds the query: current and size always, and status, input (the order keyword) and
        // userId only when set. For example, page 2 on tab 1 with no search gives current=2,
        // size=10, status=PREPARE.
        HashMap<String, String> map = new HashMap<>();
        map.put("current",""+page);
        map.put("size",""+size);
        if(status != null){
            map.put("status", status.name());
        }
        if(orderSn != null){
            map.put("input",orderSn);
        }
        if(userId != null){
            map.put("userId",userId);
        }
        orderManageModel.getOrderList(this,map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 is applied. searchId becomes the userId filter and
        // searchName the label, which shows empty when absent.
        if (resultCode == RESULT_OK && requestCode == 101) {
            userId = data.getStringExtra("searchId");
            orderManageMerchant.setText(data.getStringExtra("searchName") ==null ? "" :
                    data.getStringExtra("searchName"));
            page = 1;
            freshData();
        }
    }

    @Override
    public void onGetOrderListSuccess(MyPageBean<OrderManageRecycleBean> myPageBean) {
        // A first-page reply replaces the list; later pages append to it.
        if(myPageBean.getCurrent() == 1){
            orderManageRecycleBeans.clear();
        }
        orderManageRecycleBeans.addAll(myPageBean.getRecords());
        orderManageRecycleAdapter.notifyDataSetChanged();
        // Load-more ends once the held rows reach total. With total 23 and size 10 it stays open
        // after 10 and 20 rows and ends at 23.
        if(orderManageRecycleBeans.size() >= myPageBean.getTotal()){
            orderManageRecycleAdapter.loadMoreEnd();
        }else {
            orderManageRecycleAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the first display, reloads from page 1 and refreshes the tab
        // counts, filtered by the picked merchant when there is one.
        page = 1;
        freshData();
        HashMap<String,String> hashMap = new HashMap<>();
        if(userId != null){
            hashMap.put("userId",userId);
        }
        numberModel.getOrderNumber(this,hashMap);
    }

    /**
     * This callback and the empty ones below belong to the two listener interfaces and do nothing
     * on this screen.
     */
    @Override
    public void onGetOrderDetailSuccess(OrderManageRecycleBean orderManageRecycleBean) {

    }

    @Override
    public void onRefuseOrderSuccess() {

    }

    @Override
    public void onConfirmPaySuccess() {

    }

    @Override
    public void onChangePriceSuccess() {

    }

    @Override
    public void onGetNumberSuccess(String number) {

    }

    @Override
    public void onGetRepairNumberSuccess(String number) {

    }

    @Override
    public void onGetRefundNumberSuccess(String number) {

    }

    @Override
    public void onGetMerchantInvoiceNumberSuccess(String invoiceNumber) {

    }

    @Override
    public void onGetMerChantOrderNumberSuccess(MerChantOrderNumberBean merChantOrderNumberBean) {
        // Only tabs 1 to 3 get counts; tab 0 keeps its plain label.
        orderManageTab.getTabAt(1).setText("待付款("+merChantOrderNumberBean.getPrepareNum()+")");
        orderManageTab.getTabAt(2).setText("待发货("+merChantOrderNumberBean.getPaidNum()+")");
        orderManageTab.getTabAt(3).setText("已发货("+merChantOrderNumberBean.getShippedNum()+")");
    }
}
