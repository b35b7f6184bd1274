/*
 * Sends a password change request and tells the listener when the server accepts it; the response
 * body is ignored.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestChangePasswordBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ChangePasswordNewsListener;

import retrofit2.Call;

public class ChangePasswordModel {
    /**
     * requestBean is sent as is through changePassword; onChangePasswordSuccess carries no data,
     * so any result detail must come from the caller's own state.
     */
    public void changePassword(final ChangePasswordNewsListener changePasswordNewsListener, RequestChangePasswordBean requestBean) {
        final Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().changePassword(requestBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object changePasswordBean) {
                changePasswordNewsListener.onChangePasswordSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {
            }
        });
    }
}
