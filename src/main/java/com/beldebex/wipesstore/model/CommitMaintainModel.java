/*
 * Submits a maintenance request and tells the listener when the server accepts it; nothing from
 * the response body is passed on.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestCommitMaintainBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.CommitMaintainNewsListener;

import retrofit2.Call;

public class CommitMaintainModel {
    /**
     * Capitalised, unlike the other model methods, so callers must use this exact spelling;
     * requestBean is sent unchanged through commitMaintain.
     */
    public void CommitMaintain(final CommitMaintainNewsListener commitMaintainNewsListener, RequestCommitMaintainBean requestBean) {
        final Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().commitMaintain(requestBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                commitMaintainNewsListener.onCommitSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {
            }
        });
    }
}
