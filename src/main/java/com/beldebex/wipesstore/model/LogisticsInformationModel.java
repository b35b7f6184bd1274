/*
 * Fetches logistics information for the query in params through the shared API service and hands
 * the decoded LogisticsInformationBean to onGetLogisticsSuccess unchanged. The request is
 * enqueued, so the callback arrives after the method returns, and the error hook does not notify
 * the listener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.LogisticsInformationBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.LogisticsInformationNewsListener;

import java.util.HashMap;

public class LogisticsInformationModel {


    public void getLogisticsInformation(final LogisticsInformationNewsListener logisticsInformationNewsListener,
                                        HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().logisticsInformation(params).enqueue(new MyCallBack<LogisticsInformationBean>() {
            @Override
            public void onResponseHanded(LogisticsInformationBean data) {
                logisticsInformationNewsListener.onGetLogisticsSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<LogisticsInformationBean> baseResponse) {

            }
        });
    }
}
