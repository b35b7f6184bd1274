/*
 * Drives checkout: it lists pay types, creates an order, then continues payment according to the
 * chosen pay type. createOrder stores the activity and listener in fields and places the order. It
 * then either reports success at once when the amount due is zero, or calls goPay with the new
 * order id. goPay dispatches on the payType string, and its Alipay branch hands the signed order
 * to a background thread running PayTask, whose result returns through mHandler to the stored
 * listener. Because those fields are shared and overwritten on each call, the Alipay path depends
 * on createOrder having run first.
 */
package com.beldebex.wipesstore.model;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.PayOrderBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestConfirmOrderBean;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.SelectPaymentNewsListener;
import com.beldebex.wipesstore.utils.PayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPaymentModel {
    /**
     * Set by ZFBGo just before the pay thread starts, and read by payRunnable for the signed order
     * string.
     */
    PayOrderBean zfbJsonBean;
    /**
     * Context for PayTask, set only in createOrder.
     */
    Activity activity;

    /**
     * Listener that mHandler calls once Alipay returns. It is set in createOrder, not in goPay.
     */
    SelectPaymentNewsListener selectPaymentNewsListener;

    /**
     * Fetches the available pay types as NormalMapBean entries and leaves the instance fields
     * untouched.
     */
    public void getPayType(SelectPaymentNewsListener selectPaymentNewsListener){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .mallPayTypeList()
                .enqueue(new MyCallBack<List<NormalMapBean>>() {
                    @Override
                    public void onResponseHanded(List<NormalMapBean> normalMapBeans) {
                        selectPaymentNewsListener.onGetPayTypeSuccess(normalMapBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<NormalMapBean>> baseResponse) {

                    }
                });
    }

    /**
     * needPay must parse as a double. For example, "0.00" gives 0.0, so no payment request is made
     * and onPaySuccess follows directly. "25.5" instead sends the new order id and the request's
     * payType to goPay. A null or non-numeric needPay throws when the order response arrives.
     */
    public void createOrder(Activity activity, SelectPaymentNewsListener selectPaymentNewsListener, RequestConfirmOrderBean requestConfirmOrderBean, String needPay){
        this.activity = activity;
        this.selectPaymentNewsListener = selectPaymentNewsListener;
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .buyItem(requestConfirmOrderBean)
                .enqueue(new MyCallBack<String>() {
                    @Override
                    public void onResponseHanded(String s) {
                        // The order id is reported before any payment outcome, on both branches.
                        selectPaymentNewsListener.onGetOrderIdSuccess(s);
                        if (Double.parseDouble(needPay) == 0){
                            selectPaymentNewsListener.onPaySuccess();
                        }else {
                            // Builds the id and payType keys that goPay reads back for dispatch.
                            HashMap<String ,String> reqmap = new HashMap<>();
                            reqmap.put("id",s);
                            reqmap.put("payType",requestConfirmOrderBean.getPayType());
                            goPay(selectPaymentNewsListener,reqmap);

                        }
                    }

                    @Override
                    public void onResponseError(BaseResponse<String> baseResponse) {

                    }
                });
    }

    /**
     * map must hold a non-null "payType" equal to one of the PayTypeEnum names. For example,
     * "WECHAT" passes payOrderBean to onGetWeChatOrderSuccess, "ALIPAY" starts the Alipay flow,
     * and balance or remittance finish at once with onPaySuccess. Any other string matches no
     * branch, so no callback fires.
     */
    public void goPay(SelectPaymentNewsListener selectPaymentNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .continuePayOrder(map)
                .enqueue(new MyCallBack<PayOrderBean>() {
                    @Override
                    public void onResponseHanded(PayOrderBean payOrderBean) {
                        if (map.get("payType").equals(PayTypeEnum.BALANCE.name())){
                            selectPaymentNewsListener.onPaySuccess();
                        }else if (map.get("payType").equals(PayTypeEnum.WECHAT.name())){
                            selectPaymentNewsListener.onGetWeChatOrderSuccess(payOrderBean);
                        }
                        else if (map.get("payType").equals(PayTypeEnum.ALIPAY.name())){
                            // The Alipay outcome is reported later through the listener field set
                            // by createOrder, not through this method's parameter.
                            ZFBGo(payOrderBean);
                        }
                        else if (map.get("payType").equals(PayTypeEnum.BALANCE.name())){
                            selectPaymentNewsListener.onPaySuccess();
                        }
                        else if (map.get("payType").equals(PayTypeEnum.REMITTANCE.name())){
                            selectPaymentNewsListener.onPaySuccess();
                        }
                    }

                    @Override
                    public void onResponseError(BaseResponse<PayOrderBean> baseResponse) {

                    }
                });
    }


    /**
     * Saves the bean to the field that payRunnable reads, then starts a new thread on each call.
     * payV2 blocks until the Alipay flow returns, so it is kept off the main thread.
     */
    private void ZFBGo(PayOrderBean zfbJsonBean){
        this.zfbJsonBean = zfbJsonBean;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    // Runs the Alipay payment off the main thread and hands the result to mHandler
    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(activity);
            // The second argument asks the SDK to show its loading indicator, and the call returns
            // the result as a string map.
            Map<String, String> result = alipay.payV2(zfbJsonBean.getSign(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Posting to mHandler moves the result back to the handler's thread before the
            // listener is touched.
            mHandler.sendMessage(msg);
        }
    };

    private final int SDK_PAY_FLAG = 2;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this model. The
     * model must therefore be built on a thread with a Looper, such as the main thread, and the
     * callback runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            new PayResult((Map<String, String>) msg.obj);
            selectPaymentNewsListener.onGetAliPayJsonSuccess();
        }
    };

}
