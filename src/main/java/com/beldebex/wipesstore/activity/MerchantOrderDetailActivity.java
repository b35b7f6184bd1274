/*
 * Loads one order each time the screen resumes, and shows its items. The order is fetched through
 * OrderManageModel by id when orderId was given and by order number otherwise.
 * onGetOrderDetailSuccess stores the order and chooses which controls to show from its status and
 * pay type. onViewClick sends the stored order's id with a refuse, confirm-payment or
 * amount-change request, or passes the whole order to ShipmentsActivity. Each successful request
 * reloads the order, so the controls follow its new status.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MerchantDetailRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderManageRecycleBean;
import com.beldebex.wipesstore.common.OrderTypeEnum;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.model.OrderManageModel;
import com.beldebex.wipesstore.newsListener.OrderManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Merchant side of one mall order, opened by "orderId" or by "orderSn". An unpaid order can be
 * refused, its transfer amount changed, and an offline remittance confirmed; a paid one is shipped
 * through ShipmentsActivity.
 */
public class MerchantOrderDetailActivity extends BaseActivity implements OrderManageNewsListener {
    @BindView(R.id.merchant_order_detail_recycle)
    RecyclerView merchantOrderDetailRecycle;
    @BindView(R.id.merchant_order_detail_commit_ll)
    LinearLayout merchantOrderDetailCommitLl;
    @BindView(R.id.merchant_order_detail_cancel)
    TextView merchantOrderDetailCancel;
    @BindView(R.id.merchant_order_detail_commit)
    TextView merchantOrderDetailCommit;
    @BindView(R.id.merchant_order_detail_price_compile_ll)
    LinearLayout merchantOrderDetailPriceCompileLl;
    @BindView(R.id.merchant_order_detail_price_compile_price)
    EditText merchantOrderDetailPriceCompilePrice;
    @BindView(R.id.merchant_order_detail_price_compile_cancel)
    TextView merchantOrderDetailPriceCompileCancel;
    @BindView(R.id.merchant_order_detail_price_compile_commit)
    TextView merchantOrderDetailPriceCompileCommit;

    MerchantDetailRecycleAdapter merchantDetailRecycleAdapter;
    /**
     * Cleared and refilled on each load. The adapter is built on this same list.
     */
    List<OrderManageRecycleBean.OrderItemsBean> orderItemsBeans = new ArrayList<>();
    OrderManageModel orderManageModel = new OrderManageModel();
    /**
     * Null until the first load. onViewClick reads it without a check and relies on the action
     * rows being shown only after a load.
     */
    OrderManageRecycleBean order;

    private String orderId;
    private String orderSn;

    @Override
    protected int intiLayout() {
        return R.layout.activity_merchant_order_detail;
    }

    @Override
    protected void initView() {
        setTitle("订单详情");
        merchantOrderDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        merchantDetailRecycleAdapter = new MerchantDetailRecycleAdapter(R.layout.merchant_detail_recycle_item, orderItemsBeans);
        merchantOrderDetailRecycle.setAdapter(merchantDetailRecycleAdapter);
        // Nothing can be done until the order has loaded.
        merchantOrderDetailCommitLl.setVisibility(View.GONE);
        merchantOrderDetailPriceCompileLl.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Callers pass one of the two keys.
        orderId = getIntent().getStringExtra("orderId");
        orderSn = getIntent().getStringExtra("orderSn");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from ShipmentsActivity, so a shipped order shows its new state.
        freshData();
    }

    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        // orderId wins when both extras are present.
        if (orderId != null) {
            map.put("id", orderId);
            orderManageModel.getOrderDetailById(this, map);
        } else {
            map.put("orderSn", orderSn);
            orderManageModel.getOrderDetailBySn(this, map);
        }
    }

    @OnClick({R.id.merchant_order_detail_cancel, R.id.merchant_order_detail_commit,
            R.id.merchant_order_detail_price_compile_cancel, R.id.merchant_order_detail_price_compile_commit})
    public void onViewClick(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", order.getId());
        switch (view.getId()) {
            case R.id.merchant_order_detail_cancel:
                orderManageModel.orderRefuse(this, map);
                break;
            // One button serves two states: a paid order goes to shipping, and the only other case
            // in which it is shown, an unpaid offline remittance, confirms that the money arrived.
            case R.id.merchant_order_detail_commit:
                if (order.getOrderStatus().equals(OrderTypeEnum.PAID.name())) {
                    startActivity(new Intent(this, ShipmentsActivity.class).putExtra("order", order));
                } else {
                    orderManageModel.confirmPay(this, map);
                }
                break;
            case R.id.merchant_order_detail_price_compile_cancel:
                // Undoes edits by restoring the amount from the last load.
                merchantOrderDetailPriceCompilePrice.setText(order.getPayAmount());
                break;
            case R.id.merchant_order_detail_price_compile_commit:
                // Only an empty amount is refused here. Any other text is sent as typed, and the
                // server's reply decides the rest.
                if (merchantOrderDetailPriceCompilePrice.getText().toString().equals("")) {
                    Toast.makeText(this, "转账金额不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                map.put("payAmount", merchantOrderDetailPriceCompilePrice.getText().toString());
                orderManageModel.changeOrderPrice(this, map);
                break;
        }
    }

    @Override
    public void onGetOrderListSuccess(MyPageBean<OrderManageRecycleBean> orderManageList) {

    }

    @Override
    public void onGetOrderDetailSuccess(OrderManageRecycleBean orderDetail) {
        order = orderDetail;
        orderItemsBeans.clear();
        orderItemsBeans.addAll(order.getItems());
        merchantDetailRecycleAdapter.notifyDataSetChanged();

        // PREPARE: refuse, change the amount, and for an offline remittance confirm its arrival.
        // PAID: ship. Any other state offers nothing.
        if (order.getOrderStatus().equals(OrderTypeEnum.PREPARE.name())) {
            merchantOrderDetailCommitLl.setVisibility(View.VISIBLE);
            merchantOrderDetailCancel.setVisibility(View.VISIBLE);
            merchantOrderDetailCancel.setText("拒绝订单");
            // The constant comes first in equals, so a null pay type simply hides the confirm
            // button.
            if (PayTypeEnum.OFFLINE_REMITTANCE.name().equals(order.getPayType())) {
                merchantOrderDetailCommit.setVisibility(View.VISIBLE);
                merchantOrderDetailCommit.setText("确认到账");
            } else {
                merchantOrderDetailCommit.setVisibility(View.GONE);
            }
            merchantOrderDetailPriceCompileLl.setVisibility(View.VISIBLE);
            merchantOrderDetailPriceCompilePrice.setText(order.getPayAmount());
        } else if (order.getOrderStatus().equals(OrderTypeEnum.PAID.name())) {
            merchantOrderDetailCommitLl.setVisibility(View.VISIBLE);
            // Refusing is offered only before payment, and the amount row is hidden once the order
            // is paid.
            merchantOrderDetailCancel.setVisibility(View.GONE);
            merchantOrderDetailCommit.setVisibility(View.VISIBLE);
            merchantOrderDetailCommit.setText("去发货");
            merchantOrderDetailPriceCompileLl.setVisibility(View.GONE);
        } else {
            // Any other status hides both rows, which also hides controls left visible by an
            // earlier load.
            merchantOrderDetailCommitLl.setVisibility(View.GONE);
            merchantOrderDetailPriceCompileLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfirmPaySuccess() {
        Toast.makeText(this, "确认成功", Toast.LENGTH_SHORT).show();
        freshData();
    }

    @Override
    public void onRefuseOrderSuccess() {
        Toast.makeText(this, "已拒绝", Toast.LENGTH_SHORT).show();
        freshData();
    }

    @Override
    public void onChangePriceSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        freshData();
    }
}
