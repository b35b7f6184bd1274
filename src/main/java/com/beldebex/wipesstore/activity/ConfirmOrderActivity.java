/*
 * Runs the checkout screen for a list of cart lines passed in the launching Intent: it shows them
 * in a list with a header and a price footer, loads the default address, the service-fee
 * multiplier and the allowed payment types from the models, and sends the order to the server. The
 * model callbacks drive the flow, since the price breakdown is computed only after the service-fee
 * multiplier arrives and a payment type is preselected only after the list of allowed types
 * arrives. Submitting builds a RequestConfirmOrderBean from the computed amounts and hands it to
 * SelectPaymentModel. A returned order id is kept so that a later payment success, or a return to
 * this screen after paying in WeChat, opens the order detail screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.ConfirmOrderRecycleAdapter;
import com.beldebex.wipesstore.bean.CartRecycleBean;
import com.beldebex.wipesstore.bean.MyAddressRecycleBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.PayOrderBean;
import com.beldebex.wipesstore.bean.requestBean.RequestConfirmOrderBean;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.ConfirmOrderModel;
import com.beldebex.wipesstore.model.ConfirmPictureModel;
import com.beldebex.wipesstore.model.MyAddressModel;
import com.beldebex.wipesstore.model.SelectPaymentModel;
import com.beldebex.wipesstore.newsListener.ConfirmOrderNewsListener;
import com.beldebex.wipesstore.newsListener.ConfirmPictureNewsListener;
import com.beldebex.wipesstore.newsListener.MyAddressNewsListener;
import com.beldebex.wipesstore.newsListener.SelectPaymentNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.utils.PictureSelectUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ConfirmOrderActivity extends BaseActivity implements MyAddressNewsListener, SelectPaymentNewsListener, ConfirmPictureNewsListener, ConfirmOrderNewsListener {

    @BindView(R.id.confirm_order_recycle)
    RecyclerView confirmOrderRecycle;
    @BindView(R.id.confirm_order_commit)
    TextView confirmOrderCommit;
    @BindView(R.id.confirm_order_all_num)
    TextView confirmOrderAllNum;
    @BindView(R.id.confirm_order_all_much)
    TextView confirmOrderAllMuch;
    @BindView(R.id.confirm_order_name)
    TextView confirmOrderName;
    @BindView(R.id.confirm_order_address)
    TextView confirmOrderAddress;
    @BindView(R.id.confirm_order_address_ll)
    LinearLayout confirmOrderAddressLl;
    /**
     * Cart lines shown by the adapter and read by calculate and by submit; the adapter is built
     * over this same list, so adding to it and notifying the adapter refreshes the view.
     */
    List<CartRecycleBean> confirmOrderRecycleBeans = new ArrayList<>();
    ConfirmOrderRecycleAdapter confirmOrderRecycleAdapter;
    TextView confirmOrderRecycleFooterMuch, confirmOrderRecycleFooterServiceFee, confirmOrderRecycleFooterDiscounts, confirmOrderRecycleFooterFreight, confirmOrderRecycleFooterGoodsDiscounts;
    LinearLayout confirmOrderRecycleFooterDiscountsLl, confirmOrderRecycleFooterServiceFeeLl, confirmOrderRecycleFooterGoodsDiscountsLl;
    TextView confirmOrderRecycleFooterAllMuchTitle, confirmOrderRecycleFooterAllMuch;
    MyAddressModel myAddressModel = new MyAddressModel();
    ConfirmOrderModel confirmOrderModel = new ConfirmOrderModel();
    SelectPaymentModel selectPaymentModel = new SelectPaymentModel();
    ConfirmPictureModel confirmPictureModel = new ConfirmPictureModel();
    private String freight;
    /**
     * Amounts kept as decimal strings: calculate fills them and the submit branch copies them into
     * the order request; orderId is set only by onGetOrderIdSuccess.
     */
    private String totalAmount, discountMuch, promotionAmount, orderId, needPay, disCountRatioMuch, localServiceFee;
    /**
     * Server path of the uploaded remittance voucher, set in onConfirmPictureSuccess and sent only
     * for REMITTANCE orders.
     */
    private String voucherUrl;
    RadioGroup orderRecycleFooterRg;
    RadioButton orderRecycleFooterDepositPay, orderRecycleFooterWechatPay, orderRecycleFooterBalancePay, orderRecycleFooterAliPay, orderRecycleFooterOfflinePay;
    /**
     * Multiplier for the per-unit service fee, received from the server; submit is refused while
     * it is still null, because calculate has not run yet.
     */
    private String localServiceFeeTime;
    ImageView confirmOrderRecycleFooterVoucher;
    RelativeLayout confirmOrderRecycleFooterVoucherRl;
    private int orderType = 0;  // orderType为0时从购物车进入

    //支付方式
    private PayTypeEnum payType = null;

    @Override
    protected int intiLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initData() {
        // A missing "orderType" extra defaults to 0, which marks the order as coming from the cart
        // (isCart true on submit).
        orderType = getIntent().getIntExtra("orderType", 0);
        // The three requests run in the background and report back through this activity's
        // listener methods, so the address, prices and payment choices fill in as the replies
        // arrive.
        myAddressModel.getDefaultAddress(this);
        confirmOrderModel.getServiceFeeTime(this);
        selectPaymentModel.getPayType(this);
        confirmOrderRecycleBeans.addAll((ArrayList<CartRecycleBean>) getIntent().getSerializableExtra("cartRecycleBeans"));
        // Relies on initView having already created the adapter.
        confirmOrderRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        confirmOrderRecycle.setLayoutManager(new LinearLayoutManager(this));
        confirmOrderRecycleAdapter = new ConfirmOrderRecycleAdapter(R.layout.confirm_order_recycle_item, confirmOrderRecycleBeans);
        confirmOrderRecycle.setAdapter(confirmOrderRecycleAdapter);
        // The header is inflated without a parent and then attached by the adapter, which places
        // it above the item rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.confirm_order_recycle_header, null);
        confirmOrderRecycleAdapter.addHeaderView(headerView);

        // The footer holds the price breakdown, the payment radio group and the voucher picker;
        // its views are looked up here because they are not bound by BindView.
        View footerView = LayoutInflater.from(this).inflate(R.layout.confirm_order_recycle_footer, null);
        confirmOrderRecycleFooterFreight = footerView.findViewById(R.id.confirm_order_recycle_footer_freight);
        confirmOrderRecycleFooterServiceFee = footerView.findViewById(R.id.confirm_order_recycle_footer_service_fee);
        confirmOrderRecycleFooterDiscounts = footerView.findViewById(R.id.confirm_order_recycle_footer_discounts);
        confirmOrderRecycleFooterMuch = footerView.findViewById(R.id.confirm_order_recycle_footer_much);
        confirmOrderRecycleFooterAllMuchTitle = footerView.findViewById(R.id.confirm_order_recycle_footer_all_much_title);
        confirmOrderRecycleFooterDiscountsLl = footerView.findViewById(R.id.confirm_order_recycle_footer_discounts_ll);
        confirmOrderRecycleFooterGoodsDiscountsLl = footerView.findViewById(R.id.confirm_order_recycle_footer_goods_discounts_ll);
        confirmOrderRecycleFooterGoodsDiscounts = footerView.findViewById(R.id.confirm_order_recycle_footer_goods_discounts);
        confirmOrderRecycleFooterServiceFeeLl = footerView.findViewById(R.id.confirm_order_recycle_footer_service_fee_ll);
        confirmOrderRecycleFooterAllMuch = footerView.findViewById(R.id.confirm_order_recycle_footer_all_much);
        orderRecycleFooterRg = footerView.findViewById(R.id.order_recycle_footer_rg);
        orderRecycleFooterDepositPay = footerView.findViewById(R.id.order_recycle_footer_deposit_pay);
        orderRecycleFooterWechatPay = footerView.findViewById(R.id.order_recycle_footer_wechat_pay);
        orderRecycleFooterBalancePay = footerView.findViewById(R.id.order_recycle_footer_balance_pay);
        orderRecycleFooterAliPay = footerView.findViewById(R.id.order_recycle_footer_ali_pay);
        orderRecycleFooterOfflinePay = footerView.findViewById(R.id.order_recycle_footer_offline_pay);
        confirmOrderRecycleFooterVoucher = footerView.findViewById(R.id.confirm_order_recycle_footer_voucher);
        confirmOrderRecycleFooterVoucherRl = footerView.findViewById(R.id.confirm_order_recycle_footer_voucher_rl);
        confirmOrderRecycleAdapter.addFooterView(footerView);
    }

    /*计算价格*/
    private void calculate() {
        // Sums the cart lines into four totals: list price, member (promotion) price, service fee
        // per unit and merchant quantity discount. From these it fills the footer and the bottom
        // bar and stores the string amounts used on submit.
        BigDecimal promotionPriceMuch = new BigDecimal("0");
        BigDecimal allPriceMuch = new BigDecimal("0");
        BigDecimal allServiceMuch = new BigDecimal("0");
        BigDecimal dicountPriceMuch = new BigDecimal("0");
        int allNum = 0;

        for (int i = 0; i < confirmOrderRecycleBeans.size(); i++) {
            allNum += Integer.parseInt(confirmOrderRecycleBeans.get(i).getQuantity());
            // The list-price total is quantity times SKU price. For example, 6 units at 15 add 90.
            allPriceMuch = allPriceMuch.add(new BigDecimal(confirmOrderRecycleBeans.get(i).getQuantity()).multiply(new BigDecimal(confirmOrderRecycleBeans.get(i).getMallProductSku().getPrice())));
            promotionPriceMuch = promotionPriceMuch.add(new BigDecimal(confirmOrderRecycleBeans.get(i).getQuantity()).multiply(new BigDecimal(confirmOrderRecycleBeans.get(i).getMallProductSku().getPromotionPrice())));
            allServiceMuch = allServiceMuch.add(new BigDecimal(confirmOrderRecycleBeans.get(i).getMallProductSku().getServiceFee()).multiply(new BigDecimal(confirmOrderRecycleBeans.get(i).getQuantity())));
            String discountRatio = "1";
            // The first discount tier, in list order, whose minimum number is at or below the
            // quantity wins, and a line with no matching tier keeps ratio 1, meaning no discount.
            // For example, with tiers [10 units at 0.8, 5 units at 0.9] and a quantity of 6, the
            // first tier fails, the second matches, and the ratio becomes 0.9.
            for (int j = 0; j < confirmOrderRecycleBeans.get(i).getMallProductSku().getSkuDiscounts().size(); j++) {
                if (Integer.parseInt(confirmOrderRecycleBeans.get(i).getQuantity()) >= confirmOrderRecycleBeans.get(i).getMallProductSku().getSkuDiscounts().get(j).getNumber()) {
                    discountRatio = confirmOrderRecycleBeans.get(i).getMallProductSku().getSkuDiscounts().get(j).getDiscount();
                    break;
                }
            }

            // The merchant discount is promotion price × quantity × (1 − ratio), rounded half-up
            // to 2 decimals for each line. For example, 12.50 × 6 × (1 − 0.9) = 7.500, which
            // becomes 7.50.
            dicountPriceMuch = dicountPriceMuch.add(new BigDecimal(confirmOrderRecycleBeans.get(i).getMallProductSku().getPromotionPrice())
                    .multiply(new BigDecimal(confirmOrderRecycleBeans.get(i).getQuantity()))
                    .multiply(new BigDecimal("1").subtract(new BigDecimal(discountRatio)))
                    .setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        //会员价优惠
        discountMuch = allPriceMuch.subtract(promotionPriceMuch).toString();   //公司优惠
        // The member-price saving is the list total minus the promotion total, for example 90 − 75
        // = 15, and its row is hidden when that difference is zero or below.
        disCountRatioMuch = dicountPriceMuch.toString();  //商家折扣优惠
        if (Double.parseDouble(discountMuch) <= 0) {
            confirmOrderRecycleFooterDiscountsLl.setVisibility(View.GONE);
        } else {
            confirmOrderRecycleFooterDiscountsLl.setVisibility(View.VISIBLE);
        }
        //总服务费
        BigDecimal serviceFeePrice = allServiceMuch.multiply(new BigDecimal(localServiceFeeTime));
        localServiceFee = serviceFeePrice.toString();
        if (Double.parseDouble(localServiceFee) == 0) {
            confirmOrderRecycleFooterServiceFeeLl.setVisibility(View.GONE);
        } else {
            confirmOrderRecycleFooterServiceFeeLl.setVisibility(View.VISIBLE);
        }

        //商家优惠
        if (Double.parseDouble(disCountRatioMuch) <= 0) {
            confirmOrderRecycleFooterGoodsDiscountsLl.setVisibility(View.GONE);
        } else {
            confirmOrderRecycleFooterGoodsDiscountsLl.setVisibility(View.VISIBLE);
            confirmOrderRecycleFooterGoodsDiscounts.setText("-￥" + dicountPriceMuch);
        }

        totalAmount = allPriceMuch.toString();     //总价
        promotionAmount = promotionPriceMuch.toString();   //会员价
        // The amount to pay is promotion total + service fee − merchant discount, so the example
        // gives 75 + 12 − 7.50 = 79.50; the list-price saving is not subtracted again because the
        // promotion total already excludes it.
        needPay = promotionPriceMuch.add(serviceFeePrice).subtract(dicountPriceMuch).toString();     //最终支付价格
        confirmOrderRecycleFooterFreight.setText("买家承担");
        // Freight is always reported as 0, and the label shows that the buyer bears shipping.
        freight = "0";
        confirmOrderAllNum.setText("共" + allNum + "件，合计：");
        confirmOrderAllMuch.setText("￥" + needPay);
        confirmOrderRecycleFooterMuch.setText("￥" + allPriceMuch.toString());
        confirmOrderRecycleFooterServiceFee.setText("￥" + localServiceFee);
        confirmOrderRecycleFooterDiscounts.setText("-￥" + discountMuch);
        confirmOrderRecycleFooterAllMuchTitle.setText("共" + allNum + "件商品，小计：");
        confirmOrderRecycleFooterAllMuch.setText("￥" + needPay);
    }

    @Override
    protected void initListener() {
        // The voucher image has no BindView click binding, so it is routed by hand to onViewClick,
        // where its view id selects the picture-upload branch.
        confirmOrderRecycleFooterVoucher.setOnClickListener(this::onViewClick);
        // Maps the checked radio button to payType; the voucher picker is shown only for offline
        // remittance, and both the deposit and balance buttons map to BALANCE.
        orderRecycleFooterRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.order_recycle_footer_deposit_pay:   //余额支付
                    payType = PayTypeEnum.BALANCE;
                    confirmOrderRecycleFooterVoucherRl.setVisibility(View.GONE);
                    break;
                case R.id.order_recycle_footer_wechat_pay:   //微信支付
                    payType = PayTypeEnum.WECHAT;
                    confirmOrderRecycleFooterVoucherRl.setVisibility(View.GONE);
                    break;
                case R.id.order_recycle_footer_balance_pay:   //余额支付
                    payType = PayTypeEnum.BALANCE;
                    confirmOrderRecycleFooterVoucherRl.setVisibility(View.GONE);
                    break;
                case R.id.order_recycle_footer_ali_pay:   //支付宝支付
                    payType = PayTypeEnum.ALIPAY;
                    confirmOrderRecycleFooterVoucherRl.setVisibility(View.GONE);
                    break;
                case R.id.order_recycle_footer_offline_pay:   //线下汇款
                    payType = PayTypeEnum.REMITTANCE;
                    confirmOrderRecycleFooterVoucherRl.setVisibility(View.VISIBLE);
                    break;

            }
        });
    }

    @OnClick({R.id.confirm_order_commit, R.id.confirm_order_address_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_commit:   //提交
                // Checks run in order: address, then payment type, then whether prices are
                // computed. Only when all three pass is the request built.
                if (addressId == null) {
                    Toast.makeText(this, "收货地址不能为空", Toast.LENGTH_SHORT).show();
                } else if (payType == null) {
                    Toast.makeText(this, "请选择支付类型", Toast.LENGTH_SHORT).show();
                } else if (localServiceFeeTime == null) {
                    Toast.makeText(this, "正在计算价格，请稍候", Toast.LENGTH_SHORT).show();
                } else {
                    RequestConfirmOrderBean requestConfirmOrderBean = new RequestConfirmOrderBean();
                    if (orderType == 0) {
                        requestConfirmOrderBean.setIsCart(true);
                    } else {
                        requestConfirmOrderBean.setIsCart(false);
                    }
                    requestConfirmOrderBean.setDeliveryAddressId(addressId); //添加地址Id

                    List<RequestConfirmOrderBean.ItemsBean> itemsBeans = new ArrayList<>();
                    for (int i = 0; i < confirmOrderRecycleBeans.size(); i++) {
                        RequestConfirmOrderBean.ItemsBean itemsBean = new RequestConfirmOrderBean.ItemsBean();
                        itemsBean.setCartId(confirmOrderRecycleBeans.get(i).getId());  //加入购物车ID
                        itemsBean.setProductSkuId(confirmOrderRecycleBeans.get(i).getProductSkuId()); //加入商品SkuId
                        itemsBean.setQuantity(confirmOrderRecycleBeans.get(i).getQuantity());  //加入商品数量
                        // The per-item service fee uses the same quantity × multiplier × per-unit
                        // fee product as calculate, so the item fees add up to the order's
                        // service-fee total.
                        itemsBean.setServiceFeeAmount(new BigDecimal(confirmOrderRecycleBeans.get(i).getQuantity()).multiply(new BigDecimal(localServiceFeeTime)).multiply(new BigDecimal(confirmOrderRecycleBeans.get(i).getMallProductSku().getServiceFee())).toString());
                        itemsBean.setDistributorAmount("0");
                        itemsBeans.add(itemsBean);
                    }
                    requestConfirmOrderBean.setDistributorAmount("0");
                    requestConfirmOrderBean.setItems(itemsBeans);   //商品数据
                    // The enum constant's name is sent as the pay type string, the same form that
                    // onGetPayTypeSuccess parses back with valueOf.
                    requestConfirmOrderBean.setPayType(payType.name());
                    requestConfirmOrderBean.setPromotionAmount(promotionAmount);    //会员价格
                    requestConfirmOrderBean.setPayAmount(needPay);
                    requestConfirmOrderBean.setServiceFeeAmount(localServiceFee); //总服务费
                    requestConfirmOrderBean.setFreightAmount(freight);    //运费
                    requestConfirmOrderBean.setIntegrationAmount("0");   //积分
                    requestConfirmOrderBean.setCouponAmount("0");  //优惠券
                    requestConfirmOrderBean.setTotalAmount(totalAmount);  //总计
                    requestConfirmOrderBean.setVipAmount(disCountRatioMuch);
                    if (payType == PayTypeEnum.REMITTANCE) {
                        requestConfirmOrderBean.setRemittanceImg(voucherUrl);
                    }
                    // The model reports back through onGetOrderIdSuccess, onGetWeChatOrderSuccess
                    // or onPaySuccess, depending on how payment proceeds.
                    selectPaymentModel.createOrder(this, this, requestConfirmOrderBean, needPay);
                }
                break;
            case R.id.confirm_order_address_ll:     //点击地址跳到地址列表
                // Request code 1 is handled in onActivityResult, which takes the chosen address
                // from the list screen; the "haveBack" extra is passed to the address screen.
                startActivityForResult(new Intent(this, MyAddressActivity.class).putExtra("haveBack", true), 1);
                break;
            case R.id.confirm_order_recycle_footer_voucher:   //支付凭证
                // Selects at most one picture and uploads its compressed file as the multipart
                // field "file"; a cancel or an empty result leaves any earlier voucher in place.
                PictureSelectUtil.getInstance().selectAndChoosePic(this, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() >= 1) {
                            File file = new File(result.get(0).getCompressPath());
                            RequestBody imageBody = RequestBody
                                    .create(MediaType
                                            .parse("image/*"), file);
                            MultipartBody.Part part = MultipartBody.Part.
                                    createFormData("file", file.getName(),
                                            imageBody);
                            confirmPictureModel.confirmOrderPicture(ConfirmOrderActivity.this, part);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    /*接收地址传递过来的对象*/
    @Override
    public void onGetDefaultAddressSuccess(MyAddressRecycleBean.RecordsBean recordsBean) {
        // Used both for the server's default address and for an address picked from the list, so
        // both fill the same labels and set addressId, which submit requires.
        confirmOrderName.setText(recordsBean.getUsername() + "  " + recordsBean.getPhone());
        confirmOrderAddress.setText(recordsBean.getRegion() + " " + recordsBean.getAddress());
        addressId = recordsBean.getId();
    }

    /**
     * Id of the shown delivery address; it stays null until an address arrives, which blocks
     * submit.
     */
    String addressId;

    @Override
    public void onGetAddressSuccess(MyAddressRecycleBean myAddressRecycleBean) {

    }

    @Override
    public void onDeleteAddressSuccess(String id) {

    }

    @Override
    public void onChangeDefaultSuccess() {

    }

    @Override
    public void onGetAliPayJsonSuccess() {

    }

    @Override
    public void onPaySuccess() {
        // goNext moves on only if an order id has already been received.
        Toast.makeText(this, "购买成功", Toast.LENGTH_SHORT).show();
        goNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request 1 returns a "listBean" address that goes
        // through the same path as the default address, and request 2 closes this screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:         //地址列表选择后返回当前页面
                    MyAddressRecycleBean.RecordsBean recordsBean = (MyAddressRecycleBean.RecordsBean) data.getSerializableExtra("listBean");
                    onGetDefaultAddressSuccess(recordsBean);
                    break;
                case 2:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onGetWeChatOrderSuccess(PayOrderBean payOrderBean) {
        // Fills WeChat's app-pay request from the prepay fields the server returned; "Sign=WXPay"
        // is the fixed package value WeChat uses for app payments, and the request is handed to
        // the WeChat API object held by MyApplication.
        PayReq req = new PayReq();
        req.appId = payOrderBean.getAppid();
        req.partnerId = payOrderBean.getPartnerid(); // 商家id
        req.prepayId = payOrderBean.getPrepayid(); // 预付订单的id
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payOrderBean.getNoncestr(); // 随机字符串
        req.timeStamp = payOrderBean.getTimestamp(); // 时间戳
        req.sign = payOrderBean.getSign(); // 签名
        MyApplication.msgApi.sendReq(req);
    }

    @Override
    public void onGetOrderIdSuccess(String orderId) {
        // Keeping the id lets onResume or onPaySuccess open the order detail screen, even when
        // payment finishes in another app.
        this.orderId = orderId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On returning here, for example from the WeChat app, this opens the order details if an
        // order was already created; on the first resume orderId is still null and nothing
        // happens.
        goNext();
    }

    private void goNext() {
        if (orderId != null) {
            // Passes the order id to the detail screen and closes checkout, so the back button
            // does not return to an order that was already submitted.
            startActivity(new Intent(this, OrderDetailActivity.class).putExtra("orderId", orderId));
            finish();
        }
    }

    @Override
    public void onConfirmPictureSuccess(String Url) {
        // The stored path is what submit sends, and the preview loads it from the image base URL.
        voucherUrl = Url;
        GlideUtil.ShowImage(this, MyUrl.imgBaseUrl + Url, confirmOrderRecycleFooterVoucher);
    }

    @Override
    public void onGetServiceFeeTimeSuccess(String localServiceFeeTime) {
        this.localServiceFeeTime = localServiceFeeTime;
        // Pricing waits for this value because calculate multiplies by it; each time the value
        // arrives, all totals and labels are recomputed.
        calculate();
    }

    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> normalMapBeans) {
        // Counts the recognised types handled so far, so that only the first one in the server's
        // order is auto-selected. performClick checks that button and fires the group listener,
        // which sets payType.
        int consume = 0;
        for (int i = 0; i < normalMapBeans.size(); i++) {
            // valueOf throws IllegalArgumentException for any key that does not match a
            // PayTypeEnum constant, and buttons stay hidden for types the server does not list.
            switch (PayTypeEnum.valueOf(normalMapBeans.get(i).getKey())) {
                case BALANCE:
                    orderRecycleFooterBalancePay.setVisibility(View.VISIBLE);
                    if (consume == 0) {
                        orderRecycleFooterBalancePay.performClick();
                    }
                    consume++;
                    break;
                case ALIPAY:
                    orderRecycleFooterAliPay.setVisibility(View.VISIBLE);
                    if (consume == 0) {
                        orderRecycleFooterAliPay.performClick();
                    }
                    consume++;
                    break;
                case WECHAT:
                    orderRecycleFooterWechatPay.setVisibility(View.VISIBLE);
                    if (consume == 0) {
                        orderRecycleFooterWechatPay.performClick();
                    }
                    consume++;
                    break;
                case REMITTANCE:
                    orderRecycleFooterOfflinePay.setVisibility(View.VISIBLE);
                    if (consume == 0) {
                        orderRecycleFooterOfflinePay.performClick();
                    }
                    consume++;
                    break;

            }
        }
    }
}
