/*
 * Sends login and auth-code requests through the shared Retrofit API service and reports results
 * to a LoginNewsListener. Both login routes pass the returned LoginBean to saveToLocal before
 * calling onLoginSuccess, so the token and user type are already stored when the listener runs.
 * Calls are enqueued, so each method returns before its listener fires, and only the success hooks
 * notify it.
 */
package com.beldebex.wipesstore.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldebex.wipesstore.bean.LoginBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.LoginNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.HashMap;

public class LoginModel {

    public void Login(final LoginNewsListener loginNewsListener, HashMap<String, String> params) {

        RetrofitServiceManager.getInstance().getApiService().login(params).enqueue(new MyCallBack<LoginBean>() {
            @Override
            public void onResponseHanded(LoginBean data) {
                saveToLocal(data);
                loginNewsListener.onLoginSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<LoginBean> baseResponse) {

            }
        });

    }

    public void getAuthCode(final LoginNewsListener loginNewsListener, HashMap<String, String> params) {
        // The success payload is typed Object and discarded, so only the fact that the code
        // request succeeded reaches the listener.
        RetrofitServiceManager.getInstance().getApiService().loginCode(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                loginNewsListener.onGetAuthCodeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void authCodeLogin(final LoginNewsListener loginNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().authCodeLogin(params).enqueue(new MyCallBack<LoginBean>() {
            @Override
            public void onResponseHanded(LoginBean data) {
                saveToLocal(data);
                loginNewsListener.onLoginSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<LoginBean> baseResponse) {

            }
        });
    }

    // Persists the session token and user type, and caches the type in the application
    private void saveToLocal(LoginBean data){
        // Any reader of these values must open the same "WipesStore" file in MODE_PRIVATE and use
        // the exact keys "token" and "userTypeCode".
        SharedPreferences sp = MyApplication.context.getSharedPreferences(
                "WipesStore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token",data.getToken());
        editor.putInt("userTypeCode",data.getType());
        // commit writes synchronously on the calling thread, so the values are on disk before
        // saveToLocal returns and the listener is notified.
        editor.commit();
        // Mirrors the type into MyApplication so in-memory readers need not query
        // SharedPreferences.
        MyApplication.setUserTypeCode(data.getType());
    }

}
