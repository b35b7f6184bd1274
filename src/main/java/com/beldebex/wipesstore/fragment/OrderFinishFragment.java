/*
 * Shows a paged list of orders, filtered by one OrderTypeEnum status when one is given, and lets
 * the user act on each row depending on its order status. Each resume reloads from page 1, and
 * scrolling to the end asks for the next page; OrderListModel sends results back through the
 * OrderListNewsListener methods this fragment implements. The list callback replaces or extends
 * the shared list, and a successful cancel or receipt reloads from page 1. The status filter is
 * saved in the instance state under "status" so it survives the fragment being recreated.
 */
package com.beldebex.wipesstore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.ApplyInvoiceActivity;
import com.beldebex.wipesstore.activity.ChangeVoucherActivity;
import com.beldebex.wipesstore.activity.OrderDetailActivity;
import com.beldebex.wipesstore.activity.OrderSelectPaymentActivity;
import com.beldebex.wipesstore.adapter.OrderFinishRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.bean.OrderNumberBean;
import com.beldebex.wipesstore.common.GoodsTypeEnum;
import com.beldebex.wipesstore.common.OrderTypeEnum;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.OrderListModel;
import com.beldebex.wipesstore.newsListener.OrderListNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFinishFragment extends BaseFragment implements OrderListNewsListener{

    @BindView(R.id.order_finish_recycle)
    RecyclerView orderFinishRecycle;

    /**
     * The same list object is handed to the adapter, so changing it here and calling
     * notifyDataSetChanged is what updates the screen.
     */
    List<OrderListRecycleBean> orderFinishRecycleBeans=new ArrayList<>();
    OrderFinishRecycleAdapter orderFinishRecycleAdapter;

    OrderListModel orderListModel=new OrderListModel();

    /**
     * Null means no filter: loadMore then leaves the "status" parameter out.
     */
    private OrderTypeEnum status;

    /**
     * One-based page index sent as "current"; reset to 1 on resume and after cancel or receipt,
     * and raised by one on each load-more.
     */
    private int pageNum=1;
    private int pageSize=10;


    /**
     * The system uses this no-argument constructor when it recreates the fragment; status is then
     * null until initView reads it back from the saved state.
     */
    public OrderFinishFragment() {
    }
    public OrderFinishFragment(OrderTypeEnum status) {
        this.status=status;
    }



    @Override
    protected int setContentView() {
        return R.layout.fragment_order_finish;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a recreated fragment has saved state; a new one keeps the status given to its
        // constructor.
        if (savedInstanceState != null) {
            status = (OrderTypeEnum)savedInstanceState.getSerializable("status");
        }
        orderFinishRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderFinishRecycleAdapter=new OrderFinishRecycleAdapter(R.layout.order_finish_recycle_item,orderFinishRecycleBeans);
        orderFinishRecycle.setAdapter(orderFinishRecycleAdapter);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in initView; both use the key "status".
        outState.putSerializable("status",status);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Going back to page 1 on each resume reloads the whole list, for example after coming
        // back from an activity opened from a row.
        pageNum=1;
        loadMore();
    }

    /**
     * Sends the current page and page size; after a resume and two load-more calls the request is
     * current=3, size=10.
     */
    private void loadMore() {
        HashMap<String,String> params=new HashMap<>();
        params.put("current",pageNum+"");
        params.put("size",pageSize+"");
        if(status!=null){
            params.put("status",status.name());
        }
        // The answer comes back in onGetOrderListSuccess, because this fragment is passed in as
        // the listener.
        orderListModel.getOrderList(this,params);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        orderFinishRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.order_finish_recycle_item_cancel:
                    // Cancel only works for PREPARE orders; a tap on any other status does
                    // nothing.
                    if(orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.PREPARE.name())){
                        HashMap<String,String> params=new HashMap<>();
                        params.put("id",orderFinishRecycleBeans.get(position).getId());
                        orderListModel.cancelOrder(this,params);
                    }
                    break;

                case R.id.order_finish_recycle_item_commit:
                    if(orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.PREPARE.name())){
                        // A PREPARE remittance order that already has a remittance image opens
                        // voucher replacement with the full image URL; any other PREPARE order
                        // goes to payment selection.
                        if(orderFinishRecycleBeans.get(position).getPayType().equals(PayTypeEnum.REMITTANCE.name())&&orderFinishRecycleBeans.get(position).getRemittanceImg()!=null){
                            startActivity(new Intent(getActivity(), ChangeVoucherActivity.class)
                                    .putExtra("orderId",orderFinishRecycleBeans.get(position).getId())
                                    .putExtra("imgUrl",MyUrl.imgBaseUrl+orderFinishRecycleBeans.get(position).getRemittanceImg()));
                        }else{
                            // Deposit payment is allowed only if every item's SKU type is DEVICE:
                            // items [DEVICE, DEVICE] keep it true, [DEVICE, other] set it false,
                            // and an empty item list leaves it true.
                            boolean canDepositPay=true;
                            for (int i = 0; i <orderFinishRecycleBeans.get(position).getItems().size() ; i++) {
                                if(!orderFinishRecycleBeans.get(position).getItems().get(i).getProductSkuType().equals(GoodsTypeEnum.DEVICE.name())){
                                    canDepositPay=false;
                                }
                            }
                            startActivity(new Intent(getActivity(), OrderSelectPaymentActivity.class)
                                    .putExtra("orderId",orderFinishRecycleBeans.get(position).getId())
                                    .putExtra("much",orderFinishRecycleBeans.get(position).getPayAmount())
                                    .putExtra("canDepositPay",canDepositPay));
                        }
                    }
                    else if(orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.SHIPPED.name())){
                        HashMap<String,String> params=new HashMap<>();
                        params.put("id",orderFinishRecycleBeans.get(position).getId());
                        orderListModel.receiptOrder(this,params);
                    }
                     else if(orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.SHIPPED.name())){
                        startActivity(new Intent(getActivity(), ApplyInvoiceActivity.class)
                                .putExtra("orderSn",orderFinishRecycleBeans.get(position).getOrderSn())
                                .putExtra("orderMuch",orderFinishRecycleBeans.get(position).getPayAmount()));
                     }
                     else if(orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.COMPLETED.name())){
                        startActivity(new Intent(getActivity(), ApplyInvoiceActivity.class)
                                .putExtra("orderSn",orderFinishRecycleBeans.get(position).getOrderSn())
                                .putExtra("orderMuch",orderFinishRecycleBeans.get(position).getPayAmount()));
                     }

                    break;

                case R.id.order_finish_recycle_item_content:
                    // Tapping the row body opens the order details, whatever the status.
                    startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                            .putExtra("orderId",orderFinishRecycleBeans.get(position).getId()));
                    break;
            }
        });
        // The page number goes up before the request, so the next response is for the following
        // page.
        orderFinishRecycleAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadMore();
        });

    }

    @Override
    public void onGetOrderListSuccess(MyPageBean<OrderListRecycleBean> pageBean) {
        // The page number comes from the server's reply, not from pageNum: page 1 replaces the
        // list and later pages add to it.
        if(pageBean.getCurrent()==1){
            orderFinishRecycleBeans.clear();
        }
        orderFinishRecycleBeans.addAll(pageBean.getRecords());
        orderFinishRecycleAdapter.notifyDataSetChanged();
        // Loading stops once the list holds at least the total count: with a total of 23 and pages
        // of 10, the third page brings the size to 23 and loadMoreEnd is called.
        if(orderFinishRecycleBeans.size()>=pageBean.getTotal()){
            orderFinishRecycleAdapter.loadMoreEnd();
        }else{
            orderFinishRecycleAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onCancelOrderSuccess() {
        // Reloading from page 1 replaces the whole list, so the cancelled order shows its new
        // status or leaves a filtered list.
        pageNum=1;
        loadMore();
    }

    @Override
    public void onReceiptOrderSuccess() {
        pageNum=1;
        loadMore();
    }

    @Override
    public void onGetOrderNumberSuccess(OrderNumberBean object) {

    }
}
