/*
 * Lets the user pay for one order. It shows the amount passed in the launching Intent, asks
 * OrderSelectPaymentModel for the allowed pay types, and reveals only those radio buttons,
 * preselecting the first one. The radio group's listener keeps payType in step with the checked
 * button and shows the voucher row only for REMITTANCE. Tapping the voucher image uploads a picked
 * photo through ConfirmPictureModel, and its reply stores voucherUrl. Tapping commit sends id,
 * payType and, for remittance, img to goPay; the replies come back through the listener callbacks,
 * which close the screen or hand a signed order to the WeChat SDK.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.beldebex.wipesstore.model.ConfirmPictureModel;
import com.beldebex.wipesstore.model.OrderSelectPaymentModel;
import com.beldebex.wipesstore.newsListener.ConfirmPictureNewsListener;
import com.beldebex.wipesstore.newsListener.SelectPaymentNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.utils.PictureSelectUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderSelectPaymentActivity extends BaseActivity implements SelectPaymentNewsListener, ConfirmPictureNewsListener {
    @BindView(R.id.select_payment_much)
    TextView selectPaymentMuch;
    @BindView(R.id.select_payment_commit)
    TextView selectPaymentCommit;
    @BindView(R.id.select_payment_balance_pay)
    RadioButton selectPaymentBalancePay;
    @BindView(R.id.select_payment_wechat_pay)
    RadioButton selectPaymentWechatPay;
    @BindView(R.id.select_payment_ali_pay)
    RadioButton selectPaymentAliPay;
    @BindView(R.id.select_payment_offline_pay)
    RadioButton selectPaymentOfflinePay;
    @BindView(R.id.select_payment_rg)
    RadioGroup selectPaymentRg;
    @BindView(R.id.select_payment_voucher)
    ImageView selectPaymentVoucher;
    @BindView(R.id.select_payment_voucher_rl)
    RelativeLayout selectPaymentVoucherRl;


    /**
     * Both values come from Intent extras in initData, and orderId is sent as the id of the pay
     * request.
     */
    String much, orderId;
    OrderSelectPaymentModel selectPaymentModel = new OrderSelectPaymentModel();
    ConfirmPictureModel confirmPictureModel = new ConfirmPictureModel();
    /**
     * Null until a radio button is checked, and commit refuses to proceed while it is null. Only
     * the radio group listener sets it.
     */
    private PayTypeEnum payType = null;
    /**
     * Server path of the last uploaded voucher, set in onConfirmPictureSuccess; a later upload
     * replaces it. It stays null if no upload has succeeded.
     */
    private String voucherUrl;
    private boolean canDepositPay = true;

    @Override
    protected void initView() {
        setTitle("支付订单");
    }

    @Override
    public void initData() {
        much = getIntent().getStringExtra("much");
        orderId = getIntent().getStringExtra("orderId");
        canDepositPay = getIntent().getBooleanExtra("canDepositPay",false);
        // A missing much extra is concatenated as the text null, which gives ￥null.
        selectPaymentMuch.setText("￥" + much);
        // The reply arrives in onGetPayTypeSuccess, which builds the visible choices.
        selectPaymentModel.getPayType(OrderSelectPaymentActivity.this);
    }

    @Override
    protected void initListener() {
        // Each case sets the enum that commit sends. It also hides the voucher row for the three
        // online types and shows it only for offline remittance.
        selectPaymentRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.select_payment_balance_pay:
                    payType = PayTypeEnum.BALANCE;
                    selectPaymentVoucherRl.setVisibility(View.GONE);
                    break;
                case R.id.select_payment_wechat_pay:
                    payType = PayTypeEnum.WECHAT;
                    selectPaymentVoucherRl.setVisibility(View.GONE);
                    break;
                case R.id.select_payment_ali_pay:
                    payType = PayTypeEnum.ALIPAY;
                    selectPaymentVoucherRl.setVisibility(View.GONE);
                    break;
                case R.id.select_payment_offline_pay:
                    payType = PayTypeEnum.REMITTANCE;
                    selectPaymentVoucherRl.setVisibility(View.VISIBLE);
                    break;
            }
        });

    }


    @OnClick({R.id.select_payment_commit, R.id.select_payment_voucher})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.select_payment_voucher:
                // Opens the picker with 1 passed as its count argument, and only the first
                // returned item is used.
                PictureSelectUtil.getInstance().selectAndChoosePic(this, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result does nothing, so voucherUrl keeps its previous value.
                        if (result.size()>=1){
                            // The path of the compressed copy is uploaded, not the original file.
                            File file = new File(result.get(0).getCompressPath());
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            // Sent as multipart form field file under the file's own name; the
                            // returned server path reaches onConfirmPictureSuccess.
                            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            confirmPictureModel.confirmOrderPicture(OrderSelectPaymentActivity.this,multipartBody);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.select_payment_commit:
                if (payType==null){
                    Toast.makeText(this, "请选择支付类型", Toast.LENGTH_SHORT).show();
                }else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("id", orderId);
                    // name() sends the constant's identifier, for example WECHAT. These are the
                    // same names that onGetPayTypeSuccess parses with valueOf.
                    hashMap.put("payType", payType.name());
                    if (payType==PayTypeEnum.REMITTANCE){
                        // img is added only for remittance. If no voucher upload has succeeded, it
                        // carries null.
                        hashMap.put("img", voucherUrl);
                    }
                    // The activity is passed both as context and as the listener that receives the
                    // pay outcome.
                    selectPaymentModel.goPay(OrderSelectPaymentActivity.this, OrderSelectPaymentActivity.this,hashMap);
                }
                break;
        }
    }


    @Override
    public void onPaySuccess() {
        Toast.makeText(this, "购买成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onGetOrderIdSuccess(String orderId) {

    }

    @Override
    public void onGetWeChatOrderSuccess(PayOrderBean payOrderBean) {
        // Copies the server-signed prepay fields into a WeChat PayReq; packageValue is the fixed
        // value the WeChat app-pay API expects.
        PayReq req = new PayReq();
        req.appId			= payOrderBean.getAppid();
        req.partnerId		= payOrderBean.getPartnerid();
        req.prepayId		= payOrderBean.getPrepayid();
        req.packageValue	= "Sign=WXPay";
        req.nonceStr		= payOrderBean.getNoncestr();
        req.timeStamp		= payOrderBean.getTimestamp();
        req.sign			= payOrderBean.getSign();
        // The request is handed to the app-wide WeChat API object and the screen closes at once,
        // so the payment result is not awaited here.
        MyApplication.msgApi.sendReq(req);
        finish();
    }

    @Override
    public void onGetAliPayJsonSuccess() {
        finish();
    }

    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> payTypeList) {
        // count records how many types have been shown, so only the first listed type is
        // auto-clicked. Example: keys [ALIPAY, BALANCE] show both buttons and click ALIPAY while
        // count is 0. BALANCE is left unchecked, count ends at 2 and payType is ALIPAY.
        int count = 0;
        for (int i = 0; i < payTypeList.size(); i++) {
            // valueOf throws IllegalArgumentException for a key that names no PayTypeEnum
            // constant, and NullPointerException for a null key.
            switch (PayTypeEnum.valueOf(payTypeList.get(i).getKey())){
                case BALANCE:
                    selectPaymentBalancePay.setVisibility(View.VISIBLE);
                    if (count==0){
                        // performClick checks the button, which fires the group listener and so
                        // sets payType and the voucher row as if the user had tapped it.
                        selectPaymentBalancePay.performClick();
                    }
                    count++;
                    break;
                case ALIPAY:
                    selectPaymentAliPay.setVisibility(View.VISIBLE);
                    if (count==0){
                        selectPaymentAliPay.performClick();
                    }
                    count++;
                    break;
                case WECHAT:
                    selectPaymentWechatPay.setVisibility(View.VISIBLE);
                    if (count==0){
                        selectPaymentWechatPay.performClick();
                    }
                    count++;
                    break;
                case REMITTANCE:
                    selectPaymentOfflinePay.setVisibility(View.VISIBLE);
                    if (count==0){
                        selectPaymentOfflinePay.performClick();
                    }
                    count++;
                    break;
            }
        }
    }

    @Override
    public void onConfirmPictureSuccess(String filePath) {
        this.voucherUrl = filePath;
        // The preview URL is imgBaseUrl plus the returned path, while voucherUrl keeps the bare
        // path for the pay request.
        GlideUtil.ShowImage(this, MyUrl.imgBaseUrl+filePath,selectPaymentVoucher);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_select_payment;
    }
}
