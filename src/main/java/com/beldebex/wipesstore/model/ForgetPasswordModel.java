/*
 * Runs the two server steps of password recovery: requesting a verification code, then submitting
 * the code with the reset request. Both methods queue asynchronous calls. On success they notify
 * the listener without passing on the reply body, which is typed as Object.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestForgetPasswordCodeBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ForgetPasswordNewsListener;

import java.util.HashMap;

public class ForgetPasswordModel {
    // 获取验证码
    public void getCode(final ForgetPasswordNewsListener forgetPasswordNewsListener, HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().forgetCode(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // The success hook ignores data, so only the fact of success reaches the listener.
                forgetPasswordNewsListener.onGetCodeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }

    // 提交验证码
    public void postCode(final ForgetPasswordNewsListener forgetPasswordNewsListener, RequestForgetPasswordCodeBean requestForgetPasswordCodeBean){
        // Unlike getCode, this request is sent as a request bean instead of a string map.
        RetrofitServiceManager.getInstance().getApiService().forgottenPassword(requestForgetPasswordCodeBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                forgetPasswordNewsListener.onPostCodeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }
}
