/*
 * Requests a code string for the WeChat official account and hands it to the listener as received.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.WeChatMpCodeNewsListener;

public class WeChatMpCodeModel {
    public void getMpCode(WeChatMpCodeNewsListener weChatMpCodeNewsListener){
        // No map is sent, so the request carries no parameters from the caller.
        RetrofitServiceManager.getInstance().getApiService().weChatMpCode()
                .enqueue(new MyCallBack<String>() {
                    @Override
                    public void onResponseHanded(String s) {
                        weChatMpCodeNewsListener.onGetMpCodeSuccess(s);
                    }

                    @Override
                    public void onResponseError(BaseResponse<String> response) {

                    }
                });
    }
}
