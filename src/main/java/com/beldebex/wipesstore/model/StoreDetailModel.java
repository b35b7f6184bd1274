/*
 * Loads one store's detail and lets an administrator reassign the store's person in charge or its
 * maintainer, each as a single queued request on the shared API service. Results flow back through
 * the listener given to each call; the class holds no fields, so separate calls share nothing.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.StoreDetailBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.StoreDetailNewsListener;

import java.util.HashMap;

public class StoreDetailModel {
    public void getStoreDetail(StoreDetailNewsListener storeDetailNewsListener, HashMap<String,String> map){
        // The detail bean reaches the listener unchanged. Which store is loaded depends entirely
        // on the keys in the caller's map.
        RetrofitServiceManager.getInstance().getApiService().storeDetail(map)
                .enqueue(new MyCallBack<StoreDetailBean>() {
                    @Override
                    public void onResponseHanded(StoreDetailBean storeDetailBean) {
                        storeDetailNewsListener.onGetStoreDetailSuccess(storeDetailBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<StoreDetailBean> response) {

                    }
                });
    }
    //管理员设置负责人
    public void changeAdmin(StoreDetailNewsListener storeDetailNewsListener, HashMap<String,String> map){
        // The admin and maintainer changes discard the response body and send only a no-argument
        // success signal. A screen that wants to show the new assignment must reload the detail
        // with getStoreDetail.
        RetrofitServiceManager.getInstance().getApiService().storeChangeAdmin(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        storeDetailNewsListener.onChangeAdminSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
    //管理员设置维护人
    public void changeMaintainer(StoreDetailNewsListener storeDetailNewsListener, HashMap<String,String> map){
        RetrofitServiceManager.getInstance().getApiService().storeChangeMaintainer(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        storeDetailNewsListener.onChangeMaintainerSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
}
