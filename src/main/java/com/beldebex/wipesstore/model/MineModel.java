/*
 * Backs the user's own profile area: it reads the user info, the service phone number and a
 * version record, updates the profile and avatar, and refreshes the session token. Each method
 * queues one asynchronous request. All but freshToken report to a MineNewsListener; freshToken
 * instead stores the new token in the app's shared preferences and notifies no one. That
 * preference write depends on MyApplication.context being set before the response arrives.
 */
package com.beldebex.wipesstore.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldebex.wipesstore.bean.MineVersionBean;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MineNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class MineModel {

    public void getUserInfo(MineNewsListener mineNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().userInfo().enqueue(new MyCallBack<UserInfoBean>() {
            @Override
            public void onResponseHanded(UserInfoBean userInfo) {
                mineNewsListener.onGetUserInfoSuccess(userInfo);
            }

            @Override
            public void onResponseError(BaseResponse<UserInfoBean> response) {

            }
        });
    }

    public void getServicePhone(MineNewsListener mineNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().servicePhone().enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String s) {
                mineNewsListener.onGetServicePhoneSuccess(s);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }

    /**
     * The bean itself is the request body rather than a query map, and only completion is reported
     * back.
     */
    public void changeUserInfo(MineNewsListener mineNewsListener,UserInfoBean userInfoBean) {
        RetrofitServiceManager.getInstance().getApiService().upDateUserInfo(userInfoBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                mineNewsListener.onChangeUserInfoSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * The avatar is uploaded as a single multipart part built by the caller, and the String the
     * server returns is passed to the listener unchanged.
     */
    public void changeUserHead(MineNewsListener mineNewsListener, MultipartBody.Part part) {
        RetrofitServiceManager.getInstance().getApiService().changeUserHead(part).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String s) {
                mineNewsListener.onChangeUserHeadSuccess(s);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }

    public void getVersion(MineNewsListener mineNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().ownerVersion(map).enqueue(new MyCallBack<MineVersionBean>() {
            @Override
            public void onResponseHanded(MineVersionBean mineVersionBean) {
                mineNewsListener.onGetVersionSuccess(mineVersionBean);
            }

            @Override
            public void onResponseError(BaseResponse<MineVersionBean> response) {

            }
        });
    }

    /**
     * This method takes no listener, so no screen learns of the refresh; the only effect of a
     * handled response is the write done by saveToLocal.
     */
    public void freshToken() {
        RetrofitServiceManager.getInstance().getApiService().freshToken().enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String s) {
                saveToLocal(s);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }

    /**
     * Stores the token under the key "token" in the private preference file "WipesStore",
     * overwriting any earlier token.
     */
    private void saveToLocal(String s) {
        SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("WipesStore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", s);
        // commit writes synchronously, blocking the thread that runs this callback until the file
        // is written; its boolean success result is ignored here.
        editor.commit();
    }
}
