/*
 * Loads the payment types and pays an order. Depending on the payType entry, it either notifies at
 * once, hands WeChat order data to the listener, or runs the Alipay SDK. goPay stores the activity
 * and listener in fields. The ALIPAY branch stores the order bean in zfbJsonBean and starts
 * payRunnable on a new thread, which calls PayTask.payV2 and posts the result to mHandler. Because
 * these fields are shared, a second goPay before an Alipay flow ends may replace what the thread
 * and handler read.
 */
package com.beldebex.wipesstore.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.PayOrderBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.SelectPaymentNewsListener;
import com.beldebex.wipesstore.utils.PayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSelectPaymentModel {

    Activity activity;
    /**
     * Set only by goPay and read later by mHandler. getPayType uses its own parameter instead, so
     * calling getPayType alone leaves this field null.
     */
    SelectPaymentNewsListener selectPaymentNewsListener;
    private final int SDK_PAY_FLAG = 2;

    public void getPayType(SelectPaymentNewsListener selectPaymentNewsListener) {

        RetrofitServiceManager.getInstance().getApiService().mallPayTypeList().enqueue(new MyCallBack<List<NormalMapBean>>() {

            @Override
            public void onResponseError(BaseResponse<List<NormalMapBean>> baseResponse) {

            }

            @Override
            public void onResponseHanded(List<NormalMapBean> payTypeBeans) {
                selectPaymentNewsListener.onGetPayTypeSuccess(payTypeBeans);
            }
        });

    }

    public void goPay(Activity activity, SelectPaymentNewsListener selectPaymentNewsListener, HashMap<String, String> map) {
        this.activity = activity;
        this.selectPaymentNewsListener = selectPaymentNewsListener;
        RetrofitServiceManager.getInstance().getApiService().continuePayOrder(map).enqueue(new MyCallBack<PayOrderBean>() {
            @Override
            public void onResponseError(BaseResponse<PayOrderBean> baseResponse) {

            }

            @Override
            public void onResponseHanded(PayOrderBean payOrderBean) {
                // The map must contain payType: a missing entry makes payType null and equals then
                // throws. Values are compared with enum names, so "ALIPAY" selects the Alipay
                // branch. A value matching none of the branches notifies nobody.
                String payType = map.get("payType");
                if (payType.equals(PayTypeEnum.BALANCE.name())) {
                    selectPaymentNewsListener.onPaySuccess();
                } else if (payType.equals(PayTypeEnum.WECHAT.name())) {
                    //微信支付
                    selectPaymentNewsListener.onGetWeChatOrderSuccess(payOrderBean);
                } else if (payType.equals(PayTypeEnum.ALIPAY.name())) {
                    // Only the Alipay branch continues past this callback. The listener hears
                    // nothing until mHandler handles the SDK result.
                    ZFBGo(payOrderBean);
                } else if (payType.equals(PayTypeEnum.BALANCE.name())) {
                    //余额支付
                    selectPaymentNewsListener.onPaySuccess();
                } else if (payType.equals(PayTypeEnum.REMITTANCE.name())) {
                    //汇款支付
                    selectPaymentNewsListener.onPaySuccess();
                }
            }
        });

    }

    //在子线程开启支付流程
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(activity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(zfbJsonBean.getSign(), true);
            // payV2 returns its result map directly and so holds this worker thread until it
            // finishes. The result is then posted through mHandler to be handled on the handler's
            // thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    PayOrderBean zfbJsonBean;//调用支付宝接口的入参

    private void ZFBGo(PayOrderBean _payOrderBean) {
        zfbJsonBean = _payOrderBean;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * constructs the model, so the model must be built on a thread that has a Looper.
     * handleMessage wraps the map in PayResult and then calls onGetAliPayJsonSuccess with no
     * arguments.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            selectPaymentNewsListener.onGetAliPayJsonSuccess();
        }
    };

}
