/*
 * Base Retrofit callback that unwraps the server's BaseResponse envelope and routes on its code.
 * Code 200 passes the result to onResponseHanded, and 403 wipes the saved preferences and restarts
 * the app. Any other code shows the message as a toast and calls onResponseError.
 */
package com.beldebex.wipesstore.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.utils.LogUtil;
import com.beldebex.wipesstore.view.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MyCallBack<T> implements Callback<BaseResponse<T>> {


    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        //打印响应头信息
        LogUtil.d("返回结果:", response.headers().toString());
        try {
            // The try also wraps the subclass handlers, so an exception there, or a missing body,
            // ends in onFailure's network-failure toast.
            if (response.body().getCode() == 200) {
                onResponseHanded(response.body().getResult());
            } else if (response.body().getCode() == 403) {
                clearUser();
            } else {
                Toast.makeText(MyApplication.context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                onResponseError(response.body());
            }
        } catch (Exception e) {
            System.out.println(e);
            onFailure(call, e);
        }
    }


    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        LogUtil.d("网络故障", t.toString());
        Toast.makeText(MyApplication.context, "网络故障", Toast.LENGTH_SHORT).show();
    }

    public abstract void onResponseError(BaseResponse<T> body);

    public abstract void onResponseHanded(T body);

    /**
     * These are the same "WipesStore" preferences the interceptor reads the token from, so later
     * requests carry an empty Authorization header.
     */
    private void clearUser() {
        // 清除本地保存的用户数据并重启应用
        SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("WipesStore", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
        MyApplication.reStart();
    }
}
