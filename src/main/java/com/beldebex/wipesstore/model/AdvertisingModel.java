/*
 * Loads the advertising content with a parameterless advertisement request and hands the parsed
 * AdvertisingBean to an AdvertisingNewsListener. The call is enqueued, and the method returns
 * before the result is known.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.AdvertisingBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AdvertisingNewsListener;

public class AdvertisingModel {

    /**
     * Takes no request data, so every call fetches the same endpoint.
     */
    public void getAdvertising(final AdvertisingNewsListener advertisingNewsListener){
        RetrofitServiceManager.getInstance().getApiService().advertisement().enqueue(new MyCallBack<AdvertisingBean>() {
            @Override
            public void onResponseHanded(AdvertisingBean advertisingBean) {
                advertisingNewsListener.onGetAdvertisingSuccess(advertisingBean);
            }

            @Override
            public void onResponseError(BaseResponse<AdvertisingBean> baseResponse) {

            }
        });
    }

}
