/*
 * Drives account top-ups: it fetches the payment methods on offer, uploads a remittance receipt,
 * and creates a recharge order whose next step depends on the chosen pay type. For Alipay the
 * order is paid on the device. getOrder saves the Activity, ZFBGo saves the order bean and starts
 * a thread running payRunnable, and payRunnable calls the Alipay SDK and posts the result map to
 * mHandler. The activity and zfbJsonBean fields are this shared state, so getOrder must run before
 * any Alipay payment.
 */
package com.beldebex.wipesstore.model;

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
import com.beldebex.wipesstore.newsListener.TopUpNewsListener;
import com.beldebex.wipesstore.utils.PayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class TopUpModel {
    /**
     * Set by getOrder and read by payRunnable to build the PayTask. It holds the last Activity
     * passed in.
     */
    private Activity activity;
    private PayOrderBean zfbJsonBean;
    /**
     * The what code stamped on the Message that carries the Alipay result map to mHandler.
     */
    private final int SDK_PAY_FLAG = 2;
    public void getPayType(TopUpNewsListener topUpNewsListener){
        RetrofitServiceManager.getInstance().getApiService().rechargePayType()
                .enqueue(new MyCallBack<List<NormalMapBean>>() {
                    @Override
                    public void onResponseHanded(List<NormalMapBean> normalMapBeans) {
                        topUpNewsListener.onGetPayTypeSuccess(normalMapBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<NormalMapBean>> response) {

                    }
                });
    }
    //线下汇款上传凭证
    public void confirmOrderPicture(TopUpNewsListener topUpNewsListener, MultipartBody.Part body){
        // The upload yields a string, which goes to the listener as received.
        RetrofitServiceManager.getInstance().getApiService().uploadRechargeImg(body)
                .enqueue(new MyCallBack<String>() {
                    @Override
                    public void onResponseHanded(String s) {
                        topUpNewsListener.onConfirmPictureSuccess(s);
                    }

                    @Override
                    public void onResponseError(BaseResponse<String> response) {

                    }
                });
    }
    public void getOrder(Activity activity,TopUpNewsListener topUpNewsListener,HashMap<String,String> map){
        this.activity = activity;
        RetrofitServiceManager.getInstance().getApiService().recharge(map)
                .enqueue(new MyCallBack<PayOrderBean>() {
                    @Override
                    public void onResponseHanded(PayOrderBean payOrderBean) {
                        // The map must hold a payType key whose value equals one enum name. WECHAT
                        // hands the order bean to the listener, ALIPAY starts in-app payment
                        // through ZFBGo, and REMITTANCE reports success at once; any other value
                        // does nothing.
                        if(map.get("payType").equals(PayTypeEnum.WECHAT.name())){
                            topUpNewsListener.onGetWeChatOrderSuccess(payOrderBean);
                        }
                        else if(map.get("payType").equals(PayTypeEnum.ALIPAY.name())){
                            ZFBGo(payOrderBean);
                        }
                        else if (map.get("payType").equals(PayTypeEnum.REMITTANCE.name())){
                            topUpNewsListener.onPaySuccess();
                        }
                    }

                    @Override
                    public void onResponseError(BaseResponse<PayOrderBean> response) {

                    }
                });
    }

    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the Alipay flow returns, which is why it runs on payThread rather
            // than the calling thread. The resulting map is then handed to mHandler inside a
            // Message.
            Map<String, String> result = alipay.payV2(zfbJsonBean.getSign(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    private Handler mHandler = new Handler(){
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        }
    };

    private void ZFBGo(PayOrderBean bean) {
        // The bean must be stored before the thread starts, because payRunnable reads its sign
        // from this field.
        zfbJsonBean = bean;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
