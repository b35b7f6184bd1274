/*
 * Sends the user's account requests: changing user info, closing the account, and binding or
 * unbinding WeChat. Each public method takes the listener to notify, gets the API service from the
 * RetrofitServiceManager singleton and enqueues one call with an anonymous MyCallBack. The class
 * keeps no fields, so the calls are independent and may be made in any order. This class reaches
 * the listener only from onResponseHanded; its onResponseError bodies are empty.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.WeChatBindBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MyInformationNewsListener;

import java.util.HashMap;

public class MyInformationModel {
    /**
     * The map goes unchanged to changeNickName, so its keys must be the ones that endpoint reads.
     * The response body is ignored and only a no-argument callback is fired.
     */
    public void changeUserInfo(MyInformationNewsListener myInformationNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().changeNickName(hashMap).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                myInformationNewsListener.onChangeUserInfoSuccess();
            }
        });
    }

    public void closeAccount(MyInformationNewsListener myInformationNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().closeAccount().enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                myInformationNewsListener.onCloseAccountSuccess();
            }
        });
    }

    /**
     * Unlike the other three calls, this one hands the parsed WeChatBindBean body on to
     * onBindSuccess.
     */
    public void bindWeChat(MyInformationNewsListener myInformationNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().bindWeChat(hashMap).enqueue(new MyCallBack<WeChatBindBean>() {
            @Override
            public void onResponseError(BaseResponse<WeChatBindBean> baseResponse) {

            }

            @Override
            public void onResponseHanded(WeChatBindBean weChatBindBean) {
                myInformationNewsListener.onBindSuccess(weChatBindBean);
            }
        });
    }

    public void unBindWeChat(MyInformationNewsListener myInformationNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().unBindWeChat().enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                myInformationNewsListener.onUnBindSuccess();
            }
        });
    }
}
