/*
 * Shows the amount to pay and, on tap, asks SelectPaymentModel to create the order, answering a
 * WeChat order by sending a WeChat payment request. The amount string and the
 * RequestConfirmOrderBean arrive as intent extras in initData and are passed unchanged to the
 * model. The activity registers itself with the model as its listener. onGetWeChatOrderSuccess
 * builds the PayReq, and onPaySuccess shows a toast and closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.PayOrderBean;
import com.beldebex.wipesstore.bean.requestBean.RequestConfirmOrderBean;
import com.beldebex.wipesstore.model.SelectPaymentModel;
import com.beldebex.wipesstore.newsListener.SelectPaymentNewsListener;
import com.beldebex.wipesstore.view.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

public class SelectPaymentActivity extends BaseActivity implements SelectPaymentNewsListener{

    @BindView(R.id.select_payment_much)
    TextView selectPaymentMuch;
    @BindView(R.id.select_payment_commit)
    TextView selectPaymentCommit;

    SelectPaymentModel selectPaymentModel = new SelectPaymentModel();

    RequestConfirmOrderBean requestConfirmOrderBean;
    String much;

    @Override
    protected void initView() {
        setTitle("支付订单");
    }

    @Override
    public void initData() {
        much = getIntent().getStringExtra("much");
        requestConfirmOrderBean = (RequestConfirmOrderBean) getIntent().getSerializableExtra("requestConfirmOrderBean");
        // String concatenation turns a missing amount into "null", so the label would then read
        // ￥null.
        selectPaymentMuch.setText("￥"+much);
    }

    @Override
    protected void initListener() {
        // Each tap starts a new createOrder call. The activity is passed twice, once as context
        // and once as listener.
        selectPaymentCommit.setOnClickListener(view -> selectPaymentModel.createOrder(SelectPaymentActivity.this,SelectPaymentActivity.this,requestConfirmOrderBean,much));
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_select_payment;
    }

    @Override
    public void onPaySuccess() {
        Toast.makeText(this, "购买成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> managerPayTypes) {

    }

    @Override
    public void onGetOrderIdSuccess(String orderId) {

    }

    @Override
    public void onGetWeChatOrderSuccess(PayOrderBean payOrderBean) {
        // Same request as ConfirmOrderActivity: packageValue is the fixed "Sign=WXPay".
        PayReq req = new PayReq();
        // Every field except packageValue is copied unchanged from the PayOrderBean, and the
        // signature covers them, so altering any of them here would make the request fail
        // signature checks.
        req.appId = payOrderBean.getAppid();
        req.partnerId = payOrderBean.getPartnerid();
        req.prepayId = payOrderBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payOrderBean.getNoncestr();
        req.timeStamp = payOrderBean.getTimestamp();
        req.sign = payOrderBean.getSign();
        // msgApi is a static field on MyApplication and must be initialised before this callback
        // runs.
        MyApplication.msgApi.sendReq(req);
    }

    @Override
    public void onGetAliPayJsonSuccess() {

    }
}
