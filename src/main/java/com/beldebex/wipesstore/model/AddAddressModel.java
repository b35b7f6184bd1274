/*
 * Sends address create and update requests to the server through the shared Retrofit API service
 * and reports success to an AddAddressNewsListener. Both methods enqueue a call and return at
 * once. Both later call the same listener method, so the caller cannot tell from the callback
 * alone which request finished. The class holds no state, so one instance can run both calls in
 * any order.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestAddAddressBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AddAddressNewsListener;

public class AddAddressModel {

    /**
     * The listener is final so the anonymous MyCallBack can capture it, and the request bean is
     * passed on unchanged.
     */
    public void addAddress(final AddAddressNewsListener addAddressNewsListener, RequestAddAddressBean requestAddAddressBean){
        RetrofitServiceManager.getInstance().getApiService().addAddress(requestAddAddressBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                addAddressNewsListener.onAddAddressSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Sends the same bean type as addAddress, but to upDateAddress, and success still goes to
     * onAddAddressSuccess.
     */
    public void changeAddress(final AddAddressNewsListener addAddressNewsListener, RequestAddAddressBean requestAddAddressBean){
        RetrofitServiceManager.getInstance().getApiService().upDateAddress(requestAddAddressBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                addAddressNewsListener.onAddAddressSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

}
