/*
 * Lists distributor applications page by page and sends agree or refuse decisions on them,
 * reporting to a DistributorFormNewsListener. Every method passes a caller-built string map
 * unchanged to its API call. The list reply is a MyPageBean handed on as is; the two decisions
 * return bodies typed Object that are not read and report through separate success callbacks. A
 * caller that shows the list must fetch it again after a decision, since nothing here updates it.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.DistributorFormRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.DistributorFormNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class DistributorFormModel {
    /**
     * map goes to distributorFormList; the page reaches onGetDistributorFormSuccess without
     * unwrapping.
     */
    public void getFormList(final DistributorFormNewsListener distributorFormNewsListener, HashMap<String,String>map){
        final Call<BaseResponse<MyPageBean<DistributorFormRecycleBean>>> call= RetrofitServiceManager.getInstance().getApiService().distributorFormList(map);
        call.enqueue(new MyCallBack<MyPageBean<DistributorFormRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<DistributorFormRecycleBean> distributorFormRecycleBeanMyPageBean) {
                distributorFormNewsListener.onGetDistributorFormSuccess(distributorFormRecycleBeanMyPageBean);
            }

            // The listener is not called on this path.
            @Override
            public void onResponseError(BaseResponse<MyPageBean<DistributorFormRecycleBean>> listBaseResponse) {

            }
        });
    }

    /**
     * Sends agreeDistributor and reports through onAgreeSuccess; the response body is dropped.
     */
    public void agreeDistributor(final DistributorFormNewsListener distributorFormNewsListener,HashMap<String,String>map){
        final Call<BaseResponse<Object>> call= RetrofitServiceManager.getInstance().getApiService().agreeDistributor(map);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                distributorFormNewsListener.onAgreeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {

            }
        });
    }

    /**
     * Mirrors agreeDistributor but calls refuseDistributor and reports through onRefuseSuccess.
     */
    public void refuseDistributor(final DistributorFormNewsListener distributorFormNewsListener,HashMap<String,String>map){
        final Call<BaseResponse<Object>> call= RetrofitServiceManager.getInstance().getApiService().refuseDistributor(map);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                distributorFormNewsListener.onRefuseSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {

            }
        });
    }
}
