/*
 * Fetches a single service-fee time string from the API service and passes it to the confirm-order
 * listener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ConfirmOrderNewsListener;

import retrofit2.Call;

public class ConfirmOrderModel {
    public void getServiceFeeTime(final ConfirmOrderNewsListener confirmOrderNewsListener) {
        final Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().serviceFeeTime();
        call.enqueue(new MyCallBack<String>() {
            // The value is a plain String passed on without parsing, so any formatting is up to
            // the listener.
            @Override
            public void onResponseHanded(String serviceFeeTime) {
                confirmOrderNewsListener.onGetServiceFeeTimeSuccess(serviceFeeTime);
            }

            @Override
            public void onResponseError(BaseResponse<String> stringBaseResponse) {
            }
        });
    }
}
