/*
 * Lists cancellation applications and sends three actions on one: exit, refund and agree. All four
 * methods pass a caller-built string map unchanged to the matching inactive-prefixed API call. The
 * list reply is a MyPageBean handed straight to onGetListSuccess; the three actions return bodies
 * typed Object that are never read, and each success maps to its own listener method. Because the
 * actions only signal success, a caller that wants the updated list must call
 * getCancelApplyManageList again after the callback.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.CancelApplyManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.CancelApplyManageNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class CancelApplyManageModel {
    /**
     * requestBean goes to inactiveApplyList; the page arrives untouched in onGetListSuccess.
     */
    public void getCancelApplyManageList(final CancelApplyManageNewsListener cancelApplyManageNewsListener, HashMap<String,String>requestBean){
        final Call<BaseResponse<MyPageBean<CancelApplyManageRecycleBean>>> call= RetrofitServiceManager.getInstance().getApiService().inactiveApplyList(requestBean);
        call.enqueue(new MyCallBack<MyPageBean<CancelApplyManageRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<CancelApplyManageRecycleBean> t) {
                cancelApplyManageNewsListener.onGetListSuccess(t);
            }

            // No listener method is called here, so a caller waiting for the list gets no signal
            // on this path.
            @Override
            public void onResponseError(BaseResponse<MyPageBean<CancelApplyManageRecycleBean>> listBaseResponse) {

            }
        });
    }

    /**
     * Sends inactiveExit and reports through onExitSuccess; the response body is discarded.
     */
    public void exitApply(final CancelApplyManageNewsListener cancelApplyManageNewsListener, HashMap<String,String>requestBean){
        final Call<BaseResponse<Object>> call= RetrofitServiceManager.getInstance().getApiService().inactiveExit(requestBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                cancelApplyManageNewsListener.onExitSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {

            }
        });
    }

    /**
     * Sends inactiveRefund and reports through onRefundSuccess; the response body is discarded.
     */
    public void refundApply(final CancelApplyManageNewsListener cancelApplyManageNewsListener, HashMap<String,String>requestBean){
        final Call<BaseResponse<Object>> call= RetrofitServiceManager.getInstance().getApiService().inactiveRefund(requestBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                cancelApplyManageNewsListener.onRefundSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {

            }
        });
    }


    /**
     * Sends inactiveAgree and reports through onAgreeSuccess; the response body is discarded.
     */
    public void agreeApply(final CancelApplyManageNewsListener cancelApplyManageNewsListener, HashMap<String,String>requestBean){
        final Call<BaseResponse<Object>> call= RetrofitServiceManager.getInstance().getApiService().inactiveAgree(requestBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                cancelApplyManageNewsListener.onAgreeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {

            }
        });
    }
}
