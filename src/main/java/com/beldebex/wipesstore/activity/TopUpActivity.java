/*
 * Handles a balance top-up. initData asks the model for the allowed pay types, and
 * onGetPayTypeSuccess shows the matching options in a bottom popup and clicks the first one.
 * Through onViewClick, that click sets payType, the label and icon, and shows the voucher row only
 * for remittance. A voucher image is uploaded on its own, and its returned url is kept in
 * voucherUrl. Commit checks the amount and payType, then sends amount, payType and, for
 * remittance, img to getOrder. The model reports back through onGetWeChatOrderSuccess, which
 * launches WeChat pay, or onPaySuccess, which closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.PayOrderBean;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.TopUpModel;
import com.beldebex.wipesstore.newsListener.TopUpNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.utils.PictureSelectUtil;
import com.beldebex.wipesstore.utils.PopMakeUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TopUpActivity extends BaseActivity implements TopUpNewsListener  {

    @BindView(R.id.top_up_recharge_number)
    TextView topUpRechargeNumber;
    @BindView(R.id.top_up_type_name)
    TextView topUpTypeName;
    @BindView(R.id.top_up_type_img)
    ImageView topUpTypeImg;


    /**
     * These live in the popup layout, not the activity layout, so they are looked up in initView
     * rather than bound by annotation, and they are null until initView runs.
     */
    private ImageView topUpSelectPaymentExit;
    private RadioButton topUpSelectPaymentRb1;
    private RadioButton topUpSelectPaymentRb2;
    private RadioButton topUpSelectPaymentRb3;
    private RadioGroup topUpSelectPaymentRg;
    @BindView(R.id.top_up_voucher)
    ImageView topUpVoucher;
    @BindView(R.id.top_up_voucher_ll)
    LinearLayout topUpVoucherLl;

    PopupWindow paymentPop;

    TopUpModel topUpModel = new TopUpModel();
    private String price = "0";
    /**
     * Null until a pay option is clicked; commit refuses while it is null.
     */
    private PayTypeEnum payType = null;
    /**
     * Relative path returned by the upload and set in onConfirmPictureSuccess; it is sent as img
     * only for remittance.
     */
    private String voucherUrl;

    @Override
    protected void initView() {
        setTitle("充值");

        // Inflated without a parent because the view becomes the popup's content.
        @SuppressLint("InflateParams") View paymentPopView = LayoutInflater.from(this).inflate(R.layout.top_up_select_payment_pop, null);
        topUpSelectPaymentRg = paymentPopView.findViewById(R.id.top_up_select_payment_rg);
        topUpSelectPaymentExit = paymentPopView.findViewById(R.id.top_up_select_payment_exit);
        topUpSelectPaymentRb1 = paymentPopView.findViewById(R.id.top_up_select_payment_rb1);
        topUpSelectPaymentRb2 = paymentPopView.findViewById(R.id.top_up_select_payment_rb2);
        topUpSelectPaymentRb3 = paymentPopView.findViewById(R.id.top_up_select_payment_rb3);
        paymentPop = PopMakeUtil.makeNormalPop(this, paymentPopView);

    }

    @Override
    public void initData() {
        topUpModel.getPayType(this);

    }

    @Override
    protected void initListener() {

        // The popup controls go through the same onViewClick switch as the bound views.
        topUpSelectPaymentExit.setOnClickListener(this::onViewClick);
        topUpSelectPaymentRb1.setOnClickListener(this::onViewClick);
        topUpSelectPaymentRb2.setOnClickListener(this::onViewClick);
        topUpSelectPaymentRb3.setOnClickListener(this::onViewClick);
        // setChecked only marks the button and fires no click listener, so payType stays null
        // until a real or performed click.
        topUpSelectPaymentRb1.setChecked(true);


    }

    @OnClick({R.id.top_up_type_ll, R.id.top_up_commit,R.id.top_up_voucher})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.top_up_type_ll:
                // The amount field serves as the anchor view for the bottom popup.
                PopMakeUtil.showBottomPop(this, topUpRechargeNumber, paymentPop);
                break;
            case R.id.top_up_select_payment_exit:
                paymentPop.dismiss();
                break;
            case R.id.top_up_select_payment_rb1:
                // Each option updates payType, label and icon together. The voucher row is visible
                // only for offline remittance.
                payType = PayTypeEnum.WECHAT;
                topUpTypeName.setText("微信");
                topUpTypeImg.setImageResource(R.mipmap.weixinpay_circle_icon);
                topUpVoucherLl.setVisibility(View.GONE);
                paymentPop.dismiss();
                break;
            case R.id.top_up_select_payment_rb2:
                payType = PayTypeEnum.ALIPAY;
                topUpTypeName.setText("支付宝");
                topUpTypeImg.setImageResource(R.mipmap.alipay_circle_icon);
                topUpVoucherLl.setVisibility(View.GONE);
                paymentPop.dismiss();
                break;
            case R.id.top_up_select_payment_rb3:
                payType = PayTypeEnum.REMITTANCE;
                topUpTypeName.setText("线下充值");
                topUpTypeImg.setImageResource(R.mipmap.offlinepay_circle_icon);
                topUpVoucherLl.setVisibility(View.VISIBLE);
                paymentPop.dismiss();
                break;
            case R.id.top_up_voucher:
                PictureSelectUtil.getInstance().selectAndChoosePic(this, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // At most one image is requested, and only the first result's compressed
                        // file is uploaded, under the form field "file".
                        if (result.size() >= 1) {
                            File picFile = new File(result.get(0).getCompressPath());
                            RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), picFile);

                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", picFile.getName(), mFile);
                            topUpModel.confirmOrderPicture(TopUpActivity.this, part);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.top_up_commit:
                // Only an empty field, non-numeric text and negative amounts are rejected here; zero passes.
                if (topUpRechargeNumber.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    if (Float.parseFloat(topUpRechargeNumber.getText().toString()) < 0) {
                        Toast.makeText(this, "充值金额不能小于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请输入正确的充值金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This happens when the server listed no type this screen recognises, so nothing
                // was auto-clicked.
                if (payType == null) {
                    Toast.makeText(this, "没有可用的支付方式", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    // The amount is sent as typed, not as the parsed float; for example, "10.50"
                    // goes out as "10.50".
                    params.put("amount", topUpRechargeNumber.getText().toString());
                    params.put("payType", payType.name());
                    if (payType == PayTypeEnum.REMITTANCE){
                        params.put("img",voucherUrl);
                    }
                    topUpModel.getOrder(this, this, params);
                }
                break;
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_top_up;
    }

    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> payTypes) {
        // Counts recognised types so that only the first one, in server order, is auto-clicked.
        // Example: keys [ALIPAY, WECHAT] show and click rb2 (payType ALIPAY), then only show rb1.
        int hasPayType = 0;
        for (int i = 0; i < payTypes.size(); i++) {
            // valueOf throws IllegalArgumentException for a key that is not a PayTypeEnum constant
            // name.
            PayTypeEnum payTypeEnum = PayTypeEnum.valueOf(payTypes.get(i).getKey());
            switch (payTypeEnum) {
                case REMITTANCE:
                    topUpSelectPaymentRb3.setVisibility(View.VISIBLE);
                    if (hasPayType == 0) {
                        // performClick runs the listener set in initListener, so initListener must
                        // have run before this response arrives.
                        topUpSelectPaymentRb3.performClick();
                    }
                    hasPayType++;
                    break;
                case WECHAT:
                    topUpSelectPaymentRb1.setVisibility(View.VISIBLE);
                    if (hasPayType == 0) {
                        topUpSelectPaymentRb1.performClick();
                    }
                    hasPayType++;
                    break;
                case ALIPAY:
                    topUpSelectPaymentRb2.setVisibility(View.VISIBLE);
                    if (hasPayType == 0) {
                        topUpSelectPaymentRb2.performClick();
                    }
                    hasPayType++;
                    break;
            }

        }

    }


    @Override
    public void onGetWeChatOrderSuccess(PayOrderBean weChatOrderBean) {
        // Copies the server-signed order fields into a WeChat PayReq; packageValue is the fixed
        // value the WeChat SDK uses for app payments.
        PayReq req = new PayReq();
        req.appId = weChatOrderBean.getAppid();
        req.partnerId = weChatOrderBean.getPartnerid();
        req.prepayId = weChatOrderBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weChatOrderBean.getNoncestr();
        req.timeStamp = weChatOrderBean.getTimestamp();
        req.sign = weChatOrderBean.getSign();
        // Sent through the app-wide API instance; the payment outcome is not handled in this
        // method.
        MyApplication.msgApi.sendReq(req);
    }

    @Override
    public void onConfirmPictureSuccess(String url) {
        voucherUrl = url;
        // The server returns a relative path, which is shown by prefixing imgBaseUrl.
        GlideUtil.ShowImage(this,MyUrl.imgBaseUrl+url,topUpVoucher);
    }

    @Override
    public void onPaySuccess() {
        // Closing here ends the flow after the order request succeeds.
        Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
