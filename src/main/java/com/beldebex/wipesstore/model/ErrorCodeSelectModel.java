/*
 * Fetches the list of selectable error codes as NormalMapBean entries and passes it to the
 * listener for display or choice.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ErrorCodeSelectNewsListener;

import java.util.List;

import retrofit2.Call;

public class ErrorCodeSelectModel {
    public void getErrorCodeList(final ErrorCodeSelectNewsListener errorCodeSelectNewsListener) {
        // The request takes no parameters, so each call fetches the same list from the server
        // rather than any cached copy here.
        final Call<BaseResponse<List<NormalMapBean>>> call = RetrofitServiceManager.getInstance().getApiService().selectErrorCode();
        call.enqueue(new MyCallBack<List<NormalMapBean>>() {
            @Override
            public void onResponseHanded(List<NormalMapBean> normalMapBeans) {
                // The list is handed over unchanged.
                errorCodeSelectNewsListener.onGetErrorCodeSuccess(normalMapBeans);
            }

            @Override
            public void onResponseError(BaseResponse<List<NormalMapBean>> listBaseResponse) {
            }
        });
    }
}
