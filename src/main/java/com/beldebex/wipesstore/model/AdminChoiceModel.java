/*
 * Sends a changeAgent request built from the caller's string map and calls onChangeSuccess on the
 * given AdminChoiceNewsListener once the server's answer is handled. The method returns at once,
 * and the class keeps no state, so each call is independent.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AdminChoiceNewsListener;

import java.util.HashMap;

public class AdminChoiceModel {

    public void changeAgent(final AdminChoiceNewsListener adminChoiceNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().changeAgent(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                adminChoiceNewsListener.onChangeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

}
