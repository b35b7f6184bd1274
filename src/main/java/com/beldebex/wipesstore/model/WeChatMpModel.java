/*
 * Sends five requests (stop, start, set number, unbind and OA detail) through the service from
 * RetrofitServiceManager.getInstance(). Each method passes the caller's map unchanged, queues the
 * call with enqueue, and returns before any reply arrives. A handled response is sent on to one
 * matching WeChatMpNewsListener callback; onResponseError does nothing in any of the five. The
 * methods share no fields, so they can be called in any order and overlapping calls answer
 * independently.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.OaDetailBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.WeChatMpNewsListener;

import java.util.HashMap;

/**
 * Holds no state, so one instance can serve any number of calls.
 */
public class WeChatMpModel {

    /**
     * No key in the map is checked or added here, so its keys must already be the ones the
     * stopWeChatMp service call expects.
     */
    public void stopWeChatMp(final WeChatMpNewsListener weChatMpNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().stopWeChatMp(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object object) {
                        // The response body is ignored, so onStopSuccess carries no data and only
                        // signals that the call was handled.
                        weChatMpNewsListener.onStopSuccess();
                    }

                    // Left empty, so on an error reply the listener gets no call; a caller waiting
                    // on onStopSuccess hears nothing back.
                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }

    /**
     * Mirrors stopWeChatMp, with the same map handling and the same silent error path, but reports
     * through onStartSuccess.
     */
    public void startWeChatMp(final WeChatMpNewsListener weChatMpNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().startWeChatMp(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object object) {
                        weChatMpNewsListener.onStartSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }

    /**
     * The map is forwarded to setWeChatMpNumber as is, and success is reported with no data
     * through onSetNumberSuccess.
     */
    public void setWeChatMpNumber(final WeChatMpNewsListener weChatMpNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().setWeChatMpNumber(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object object) {
                        weChatMpNewsListener.onSetNumberSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }

    /**
     * Callers must use the method name as spelled here, while the request itself goes to the
     * service's unbindWeChatMp.
     */
    public void unbindWrChatMp(final WeChatMpNewsListener weChatMpNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().unbindWeChatMp(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object object) {
                        weChatMpNewsListener.onUnbindSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }

    /**
     * The only method here that hands data back: the OaDetailBean given to onResponseHanded goes
     * straight to onGetOaDetailSuccess.
     */
    public void getOaDetail(final WeChatMpNewsListener weChatMpNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().shopOaDetail(map)
                .enqueue(new MyCallBack<OaDetailBean>() {
                    @Override
                    public void onResponseHanded(OaDetailBean oaDetailBean) {
                        weChatMpNewsListener.onGetOaDetailSuccess(oaDetailBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<OaDetailBean> baseResponse) {

                    }
                });
    }
}
