/*
 * Shows one order's details and offers the actions its status allows. initView reads the order id
 * or serial number from the intent and attaches the adapter to a shared item list. Each onResume
 * calls freshData, which asks StockOrderDetailModel for the order, passing this activity as
 * listener. The response arrives in onGetOrderDetailSuccess, which keeps it in
 * orderDetailRecycleBean, fills the text rows, refills the item list and sets which rows and
 * buttons show for the status. Clicks on buttons and on item children then read that stored bean
 * and call OrderListModel or open other screens; its success callbacks toast and, for cancel and
 * receipt, close this screen.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.OrderDetailRecycleAdapter;
import com.beldebex.wipesstore.bean.GoodsDetailBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderDetailRecycleBean;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.bean.OrderNumberBean;
import com.beldebex.wipesstore.bean.requestBean.RequestAddCartBean;
import com.beldebex.wipesstore.common.GoodsTypeEnum;
import com.beldebex.wipesstore.common.OrderCloseTypeEnum;
import com.beldebex.wipesstore.common.OrderTypeEnum;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.OrderListModel;
import com.beldebex.wipesstore.model.StockOrderDetailModel;
import com.beldebex.wipesstore.newsListener.GoodsDetailNewsListener;
import com.beldebex.wipesstore.newsListener.OrderListNewsListener;
import com.beldebex.wipesstore.newsListener.StockOrderDetailNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements StockOrderDetailNewsListener, OrderListNewsListener, GoodsDetailNewsListener {

    @BindView(R.id.stock_order_detail_address)
    TextView stockOrderDetailAddress;
    @BindView(R.id.stock_order_detail_code)
    TextView stockOrderDetailCode;
    @BindView(R.id.order_detail_pay_much)
    TextView orderDetailPayMuch;
    @BindView(R.id.order_detail_time)
    TextView orderDetailTime;
    @BindView(R.id.order_detail_express_company)
    TextView orderDetailExpressCompany;
    @BindView(R.id.order_detail_express_sn)
    TextView orderDetailExpressSn;
    @BindView(R.id.order_detail_express_sn_copy)
    TextView orderDetailExpressSnCopy;
    @BindView(R.id.stock_order_detail_recycle)
    RecyclerView stockOrderDetailRecycle;
    /**
     * Not bound by ButterKnife; created in initView over stockOrderDetailRecycleBeans.
     */
    OrderDetailRecycleAdapter orderDetailRecycleAdapter;
    @BindView(R.id.stock_order_detail_cancel)
    TextView stockOrderDetailCancel;
    @BindView(R.id.stock_order_detail_commit)
    TextView stockOrderDetailCommit;
    @BindView(R.id.stock_order_detail_state_name)
    TextView stockOrderDetailStateName;
    @BindView(R.id.stock_order_detail_look_over)
    TextView stockOrderDetailLookOver;
    @BindView(R.id.order_detail_express_sn_ll)
    LinearLayout orderDetailExpressSnLl;
    @BindView(R.id.order_detail_express_company_ll)
    LinearLayout orderDetailExpressCompanyLl;
    @BindView(R.id.order_detail_pay_type)
    TextView orderDetailPayType;
    @BindView(R.id.order_detail_freight_ll)
    LinearLayout orderDetailFreightLl;
    @BindView(R.id.order_detail_freight)
    TextView orderDetailFreight;
    @BindView(R.id.order_detail_reduced_much)
    TextView orderDetailReducedMuch;
    @BindView(R.id.order_detail_all_much)
    TextView orderDetailAllMuch;
    @BindView(R.id.order_detail_reduced_much_ll)
    LinearLayout orderDetailReducedMuchLl;
    @BindView(R.id.order_detail_save_time)
    TextView orderDetailSaveTime;
    @BindView(R.id.order_detail_save_time_ll)
    LinearLayout orderDetailSaveTimeLl;
    @BindView(R.id.order_detail_save_check_time)
    TextView orderDetailSaveCheckTime;
    @BindView(R.id.order_detail_save_check_time_ll)
    LinearLayout orderDetailSaveCheckTimeLl;
    @BindView(R.id.order_detail_discount_much)
    TextView orderDetailDiscountMuch;
    @BindView(R.id.order_detail_discount_much_ll)
    LinearLayout orderDetailDiscountMuchLl;
    @BindView(R.id.order_detail_pay_time)
    TextView orderDetailPayTime;
    @BindView(R.id.order_detail_pay_time_ll)
    LinearLayout orderDetailPayTimeLl;
    @BindView(R.id.order_detail_close_time)
    TextView orderDetailCloseTime;
    @BindView(R.id.order_detail_close_time_ll)
    LinearLayout orderDetailCloseTimeLl;
    @BindView(R.id.order_detail_close_reason)
    TextView orderDetailCloseReason;
    @BindView(R.id.order_detail_close_reason_ll)
    LinearLayout orderDetailCloseReasonLl;
    @BindView(R.id.order_detail_service_fee)
    TextView orderDetailServiceFee;
    @BindView(R.id.order_detail_service_fee_ll)
    LinearLayout orderDetailServiceFeeLl;
    @BindView(R.id.stock_order_detail_name)
    TextView stockOrderDetailName;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    List<OrderDetailRecycleBean.ItemsBean> stockOrderDetailRecycleBeans = new ArrayList<>();

    /**
     * Either may be null; freshData looks the order up by id when orderId is set and by serial
     * number only otherwise.
     */
    String orderId, orderSn;

    StockOrderDetailModel stockOrderDetailModel = new StockOrderDetailModel();
    OrderListModel orderListModel = new OrderListModel();
    /**
     * Stays null until the first detail response; the click handlers read it without a null check,
     * so they rely on that response having arrived.
     */
    OrderDetailRecycleBean orderDetailRecycleBean;

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        setTitle("订单详情");

        // Both extras are read on every creation, so the screen can be opened with either one.
        orderId = getIntent().getStringExtra("orderId");
        orderSn = getIntent().getStringExtra("orderSn");

        stockOrderDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the list object itself, so later clear/addAll calls change what it
        // shows.
        orderDetailRecycleAdapter = new OrderDetailRecycleAdapter(true, R.layout.stock_order_detail_recycle_item, stockOrderDetailRecycleBeans);
        stockOrderDetailRecycle.setAdapter(orderDetailRecycleAdapter);
    }

    @Override
    protected void initListener() {
        // i is the clicked row's position, used directly as the index into
        // stockOrderDetailRecycleBeans.
        orderDetailRecycleAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()){
                case R.id.stock_order_detail_recycle_item_add_cart:
                    RequestAddCartBean requestAddCartBean = new RequestAddCartBean();
                    requestAddCartBean.setProductSkuId(stockOrderDetailRecycleBeans.get(i).getProductSkuId());
                    // Re-adds the line's total quantity, turned into a string by concatenation,
                    // e.g. 3 becomes "3".
                    requestAddCartBean.setQuantity(stockOrderDetailRecycleBeans.get(i).getTotalQuantity() + "");
                    orderListModel.addCart(this, requestAddCartBean);
                    break;
                case R.id.stock_order_detail_recycle_item_after_sale:
                    // After-sale only acts on PAID orders; in any other status the click does
                    // nothing.
                    if(orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.PAID.name())){
                        // Lines with no actual quantity, or that already carry a refund order
                        // number, are not sent to the refund screen.
                        if(stockOrderDetailRecycleBeans.get(i).getActualQuantity() == 0){
                            return;
                        }
                        if(stockOrderDetailRecycleBeans.get(i).getRefundOrderSn() != null){
                            return;
                        }
                        // The single chosen line is wrapped in an ArrayList so it can travel as
                        // the "goods" extra along with the order's serial number.
                        ArrayList<OrderDetailRecycleBean.ItemsBean> itemsBeanArrayList = new ArrayList<>();
                        itemsBeanArrayList.add(stockOrderDetailRecycleBeans.get(i));
                        startActivity(new Intent(this, OrderRefundActivity.class)
                                .putExtra("orderSn", orderDetailRecycleBean.getOrderSn())
                                .putExtra("goods", itemsBeanArrayList));

                    }
                    break;
            }
        });
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailRecycleBean recycleBean) {
        // Kept for the click handlers, which act on whatever order was loaded last.
        orderDetailRecycleBean = recycleBean;
        stockOrderDetailName.setText("收货人：" + recycleBean.getReceiverName() + "  " + recycleBean.getReceiverPhone());
        stockOrderDetailAddress.setText("收货地址：" + recycleBean.getReceiverRegion() + " " + recycleBean.getReceiverAddress());
        stockOrderDetailCode.setText(recycleBean.getOrderSn());
        orderDetailAllMuch.setText("￥" + recycleBean.getTotalAmount());

        // Reduced amount is total minus promotion plus discount, done in BigDecimal; e.g. total
        // "100.00", promotion "80.00", discount "5.00" gives "25.00", shown as "-￥25.00". All
        // three must be numeric strings for the constructors.
        String much = new BigDecimal(recycleBean.getTotalAmount()).subtract(new BigDecimal(recycleBean.getPromotionAmount())).add(new BigDecimal(recycleBean.getDiscountAmount())).toString();
        // Comparing as a double makes "0.00" and "0" both count as zero, so the row hides for any
        // zero scale.
        if (Double.parseDouble(much) == 0){
            orderDetailReducedMuchLl.setVisibility(View.GONE);
        }else{
            orderDetailReducedMuchLl.setVisibility(View.VISIBLE);
            orderDetailReducedMuch.setText("-￥" + much);
        }
        // 如果Vip折扣为空或为零就隐藏
        if (recycleBean.getVipAmount() == null || Double.parseDouble(recycleBean.getVipAmount()) == 0){
            // A null VIP amount is checked first, so parseDouble is never reached with null.
            orderDetailDiscountMuchLl.setVisibility(View.GONE);
        }else {
            orderDetailDiscountMuchLl.setVisibility(View.VISIBLE);
            orderDetailDiscountMuch.setText("-￥" + recycleBean.getVipAmount());
        }

        // Pay amount is shown as the server's string, with no recomputation from the amounts
        // above.
        orderDetailPayMuch.setText("￥" + recycleBean.getPayAmount());

        orderDetailTime.setText(recycleBean.getGmtCreate());
        // 如果快递单号不为空才显示
        if (recycleBean.getExpressSn() != null){
            orderDetailExpressCompanyLl.setVisibility(View.VISIBLE);
            orderDetailExpressSnLl.setVisibility(View.VISIBLE);
            orderDetailExpressCompany.setText(recycleBean.getExpressCompany());
            orderDetailExpressSn.setText(recycleBean.getExpressSn());
        }else{
            orderDetailExpressCompanyLl.setVisibility(View.GONE);
            orderDetailExpressSnLl.setVisibility(View.GONE);
        }
        // 如果支付时间不为空才显示
        if (recycleBean.getPaymentTime() != null){
            orderDetailPayTimeLl.setVisibility(View.VISIBLE);
            orderDetailPayTime.setText(recycleBean.getPaymentTime());
        }else{
            orderDetailPayTimeLl.setVisibility(View.GONE);
        }
        // 如果手续费为零就隐藏
        if (Double.parseDouble(recycleBean.getServiceFeeAmount()) == 0){
            // The service fee must be a numeric string here, since it is parsed with no null
            // check.
            orderDetailServiceFeeLl.setVisibility(View.GONE);
        }else {
            orderDetailServiceFeeLl.setVisibility(View.VISIBLE);
            orderDetailServiceFee.setText("￥" + recycleBean.getServiceFeeAmount());
        }
        // 支付方式
        orderDetailPayType.setText(PayTypeEnum.valueOf(recycleBean.getPayType()).getTypeName());
        // Items are swapped in place and the status handed to the adapter before
        // notifyDataSetChanged, so rows redraw with the current status; the pay type just above
        // must be the exact name of a PayTypeEnum constant or valueOf throws.
        stockOrderDetailRecycleBeans.clear();
        stockOrderDetailRecycleBeans.addAll(recycleBean.getItems());
        orderDetailRecycleAdapter.setOrderState(recycleBean.getOrderStatus());
        orderDetailRecycleAdapter.notifyDataSetChanged();
        // 待付款
        if (recycleBean.getOrderStatus().equals(OrderTypeEnum.PREPARE.name())){
            // Only five statuses are matched below; any other status leaves the rows and buttons
            // as the layout or the previous response left them. In PREPARE the commit button is
            // always shown, but its label depends on whether a remittance voucher is on file.
            stockOrderDetailCommit.setVisibility(View.VISIBLE);
            // 汇款支付且已上传汇款凭证时显示查看和更换凭证，否则显示去付款
            if (recycleBean.getPayType().equals(PayTypeEnum.REMITTANCE.name()) && recycleBean.getRemittanceImg() != null){
                // The view-voucher button only appears when a remittance image path exists, which
                // onViewClick needs to build the image URL.
                stockOrderDetailLookOver.setVisibility(View.VISIBLE);
                stockOrderDetailCommit.setText("更换凭证");
                stockOrderDetailStateName.setText("汇款凭证已上传，请耐心等待");
            }else {
                stockOrderDetailLookOver.setVisibility(View.GONE);
                stockOrderDetailCommit.setText("去付款");
                stockOrderDetailStateName.setText("等待付款");
            }
            // 隐藏签收时间和收货时间
            orderDetailSaveTimeLl.setVisibility(View.GONE);
            orderDetailSaveCheckTimeLl.setVisibility(View.GONE);
            // 设置下面两个按钮的显示
            stockOrderDetailCancel.setVisibility(View.VISIBLE);
            stockOrderDetailCancel.setText("取消订单");
            // 设置关闭时间的显示
            orderDetailCloseTimeLl.setVisibility(View.GONE);
            orderDetailCloseReasonLl.setVisibility(View.GONE);
        }
        // 已付款
        else if (recycleBean.getOrderStatus().equals(OrderTypeEnum.PAID.name())){
            // PAID has no bottom buttons; refunds are started per item from the after-sale child
            // view instead.
            stockOrderDetailLookOver.setVisibility(View.GONE);
            stockOrderDetailStateName.setText("等待卖家发货");
            // 隐藏签收时间和收货时间
            orderDetailSaveTimeLl.setVisibility(View.GONE);
            orderDetailSaveCheckTimeLl.setVisibility(View.GONE);
            // 设置下面两个按钮的显示
            stockOrderDetailCommit.setVisibility(View.GONE);
            stockOrderDetailCancel.setVisibility(View.GONE);
            // 设置关闭时间的显示
            orderDetailCloseTimeLl.setVisibility(View.GONE);
            orderDetailCloseReasonLl.setVisibility(View.GONE);
        }
        // 待收货
        else if (recycleBean.getOrderStatus().equals(OrderTypeEnum.SHIPPED.name())){
            stockOrderDetailLookOver.setVisibility(View.GONE);
            // The same two buttons are reused with new labels; onViewClick checks the status again
            // to decide what a click means, so labels and handlers must be changed together.
            stockOrderDetailCommit.setText("确认收货");
            // 隐藏签收时间和收货时间
            orderDetailSaveTimeLl.setVisibility(View.GONE);
            orderDetailSaveCheckTimeLl.setVisibility(View.GONE);
            // 设置下面两个按钮的显示
            stockOrderDetailCommit.setVisibility(View.VISIBLE);
            stockOrderDetailCancel.setVisibility(View.VISIBLE);
            stockOrderDetailCancel.setText("查看物流");
            stockOrderDetailStateName.setText("等待买家收货");
            // 设置关闭时间的显示
            orderDetailCloseTimeLl.setVisibility(View.GONE);
            orderDetailCloseReasonLl.setVisibility(View.GONE);
        }
        // 已完成
        else if (recycleBean.getOrderStatus().equals(OrderTypeEnum.COMPLETED.name())){
            // COMPLETED is the only status that shows sign and receive times.
            stockOrderDetailLookOver.setVisibility(View.GONE);
            stockOrderDetailCommit.setVisibility(View.VISIBLE);
            stockOrderDetailCommit.setText("申请开票");
            stockOrderDetailCancel.setVisibility(View.VISIBLE);
            stockOrderDetailCancel.setText("查看物流");
            stockOrderDetailStateName.setText("订单已完成");

            orderDetailSaveTimeLl.setVisibility(View.VISIBLE);
            orderDetailSaveTime.setText(recycleBean.getSignTime());

            orderDetailSaveCheckTimeLl.setVisibility(View.VISIBLE);
            orderDetailSaveCheckTime.setText(recycleBean.getReceiveTime());
            // 设置关闭时间的显示
            orderDetailCloseTimeLl.setVisibility(View.GONE);
            orderDetailCloseReasonLl.setVisibility(View.GONE);
        }
        // 已关闭
        else if (recycleBean.getOrderStatus().equals(OrderTypeEnum.CLOSED.name())){
            stockOrderDetailLookOver.setVisibility(View.GONE);
            // 隐藏签收时间和收货时间
            orderDetailSaveTimeLl.setVisibility(View.GONE);
            orderDetailSaveCheckTimeLl.setVisibility(View.GONE);
            // 设置关闭时间的显示
            orderDetailCloseTimeLl.setVisibility(View.VISIBLE);
            orderDetailCloseTime.setText(recycleBean.getCloseTime());
            // 设置关闭原因
            orderDetailCloseReasonLl.setVisibility(View.VISIBLE);
            // Every close type constant is checked against the order's close type, which must be
            // non-null; if none matches, the reason text keeps whatever it held before.
            for (OrderCloseTypeEnum orderCloseTypeEnum : OrderCloseTypeEnum.values()) {
                if (recycleBean.getCloseType().equals(orderCloseTypeEnum.name())){
                    orderDetailCloseReason.setText(orderCloseTypeEnum.getTypeName());
                }
            }
            // Closed orders offer no actions, so both buttons are hidden.
            stockOrderDetailCommit.setVisibility(View.GONE);
            stockOrderDetailCancel.setVisibility(View.GONE);
            stockOrderDetailStateName.setText("订单已关闭");
        }

    }

    @Override
    public void onConfirmOrderSuccess() {
        // Shows a toast and closes the screen once the order is confirmed.
        Toast.makeText(this, "确认收货成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onGetOrderListSuccess(MyPageBean<OrderListRecycleBean> myPageBean) {

    }

    @Override
    public void onGetOrderNumberSuccess(OrderNumberBean orderNumberBean) {

    }

    /**
     * Closes the screen with no toast after a cancel request succeeds.
     */
    @Override
    public void onCancelOrderSuccess() {
        finish();
    }

    /**
     * The screen stays open after adding to cart, so more items can be added.
     */
    @Override
    public void onAddCartSuccess() {
        Toast.makeText(this, "加入购物车成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceiptOrderSuccess() {
        // Closes after receipt succeeds; the receipt is requested by the commit button in SHIPPED.
        Toast.makeText(this, "确认收货成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onGetGoodsDetailSuccess(GoodsDetailBean goodsDetailBean) {

    }

    /**
     * One handler serves five views; what the cancel and commit buttons do depends on the loaded
     * order's status, matching the labels set in onGetOrderDetailSuccess.
     */
    @OnClick({R.id.stock_order_detail_look_over, R.id.stock_order_detail_cancel, R.id.stock_order_detail_commit, R.id.order_detail_order_sn_copy, R.id.order_detail_express_sn_copy})
    public void onViewClick(View v){
        switch (v.getId()){
            // The stored remittance path is relative and is prefixed with MyUrl.imgBaseUrl to form
            // the full image address.
            case R.id.stock_order_detail_look_over:
                // 查看大图
                startActivity(new Intent(this, ImgActivity.class)
                        .putExtra("imgPath", MyUrl.imgBaseUrl + orderDetailRecycleBean.getRemittanceImg()));
                break;
            case R.id.stock_order_detail_cancel:
                // In PREPARE this button cancels by order id; onCancelOrderSuccess then closes the
                // screen. In SHIPPED or COMPLETED it shows logistics, and in other statuses the
                // click does nothing.
                if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.PREPARE.name())){
                    HashMap<String, String> objMap = new HashMap<>();
                    objMap.put("id", orderDetailRecycleBean.getId());
                    orderListModel.cancelOrder(this, objMap);
                    // 待收货-查看物流
                }else if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.SHIPPED.name()) ||
                        // 已完成-查看物流
                        orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.COMPLETED.name())){
                    // 快递单号为HOME时弹窗显示物流公司和单号
                    if (orderDetailRecycleBean.getExpressSn().equals("HOME")){
                        // The positive button's handler is empty, so pressing it only dismisses
                        // the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(orderDetailRecycleBean.getExpressCompany());
                        builder.setMessage(orderDetailRecycleBean.getExpressSn());
                        builder.setPositiveButton("确定", (dialog, which) -> { });
                        builder.show();
                    }else{
                        // 否则跳转物流信息页
                        startActivity(new Intent(this, LogisticsInformationActivity.class)
                                .putExtra("expressSn", orderDetailRecycleBean.getExpressSn()));
                    }

                }

                break;
            case R.id.stock_order_detail_commit:
                // In PREPARE the button either replaces the voucher or goes to payment, in SHIPPED
                // it confirms receipt, in COMPLETED it requests an invoice; in other statuses it
                // does nothing.
                if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.PREPARE.name())){
                    // 如果汇款凭证不为空则为更换凭证
                    if (orderDetailRecycleBean.getPayType().equals(PayTypeEnum.REMITTANCE.name()) && orderDetailRecycleBean.getRemittanceImg() != null){
                        // 更换汇款凭证
                        startActivity(new Intent(this, ChangeVoucherActivity.class)
                                .putExtra("orderId", orderDetailRecycleBean.getId())
                                .putExtra("imgUrl", MyUrl.imgBaseUrl + orderDetailRecycleBean.getRemittanceImg()));
                    }else{
                        // 去付款，商品中含设备时不允许定金支付
                        boolean canDepositPay = true;
                        // A single DEVICE line disables deposit payment; the flag is only ever set
                        // to false, so e.g. three lines with the second a DEVICE still end false.
                        for (int i = 0; i < orderDetailRecycleBean.getItems().size(); i++) {
                            if (orderDetailRecycleBean.getItems().get(i).getProductSkuType().equals(GoodsTypeEnum.DEVICE.name())){
                                canDepositPay = false;
                            }
                        }
                        // The payment screen gets the order id, the pay amount as "much" and
                        // whether deposit payment is allowed.
                        startActivity(new Intent(this, OrderSelectPaymentActivity.class)
                            .putExtra("orderId", orderDetailRecycleBean.getId())
                            .putExtra("much", orderDetailRecycleBean.getPayAmount())
                            .putExtra("canDepositPay", canDepositPay)
                        );
                    }
                }else if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.SHIPPED.name())){
                    // 确认收货
                    HashMap<String, String> objMap = new HashMap<>();
                    // Receipt is sent by order id; onReceiptOrderSuccess then toasts and closes
                    // the screen.
                    objMap.put("id", orderDetailRecycleBean.getId());
                    orderListModel.receiptOrder(this, objMap);
                }else if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.COMPLETED.name())){
                    // 申请开票
                    startActivity(new Intent(this, ApplyInvoiceActivity.class)
                            .putExtra("orderSn", orderDetailRecycleBean.getOrderSn())
                            .putExtra("orderMuch", orderDetailRecycleBean.getPayAmount())
                    );
                }
                break;
            case R.id.order_detail_order_sn_copy:
                // Copies the loaded order's serial number via MyUtils.copy.
                MyUtils.copy(this, orderDetailRecycleBean.getOrderSn());
                break;
            case R.id.order_detail_express_sn_copy:
                // Copies the express number, which is null when the order has none, since the
                // express rows are then hidden.
                MyUtils.copy(this, orderDetailRecycleBean.getExpressSn());
                break;
        }
    }

    @Override
    protected int intiLayout() {
        // Layout resource for this screen, inflated before the views above are bound.
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning from the payment, voucher, refund or invoice
        // screens shows the order as it now stands.
        freshData();
    }

    private void freshData(){
        HashMap<String, String> objMap = new HashMap<>();
        // If both extras are missing, the request is sent with a null serial number.
        if (orderId == null){
            objMap.put("orderSn", orderSn);
            stockOrderDetailModel.getOrderDetailBySn(this, objMap);
        }else{
            objMap.put("id", orderId);
            stockOrderDetailModel.getOrderDetailById(this, objMap);
        }
    }
}
