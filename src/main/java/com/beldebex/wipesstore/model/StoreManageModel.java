/*
 * Covers store management: listing stores, adding, updating and deleting one, and a filtered
 * listing. Every method queues a request on the shared API service with the caller's parameter map
 * and forwards the result to the given StoreManageNewsListener. Listing and filtering both end in
 * onGetStoreListSuccess, so that callback receives beans from either path.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.StoreManageRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.StoreManageNewsListener;

import java.util.HashMap;

public class StoreManageModel {
    //获取门店管理数据
    public void getStoreList(StoreManageNewsListener storeManageNewsListener, HashMap<String,String> map){
        // Uses the same endpoint and callback as selectShopList below. The two methods differ only
        // in what the caller puts in the map.
        RetrofitServiceManager.getInstance().getApiService().storeList(map).enqueue(new MyCallBack<StoreManageRecycleBean>() {
            @Override
            public void onResponseHanded(StoreManageRecycleBean bean) {
                storeManageNewsListener.onGetStoreListSuccess(bean);
            }

            @Override
            public void onResponseError(BaseResponse<StoreManageRecycleBean> response) {

            }
        });
    }
    //门店添加
    public void addStore(StoreManageNewsListener storeManageNewsListener, HashMap<String,String> map){
        // Add, update and delete ignore the body, and each fires its own no-argument success
        // callback. The list is not reloaded here, so a caller that wants fresh rows must call
        // getStoreList again.
        RetrofitServiceManager.getInstance().getApiService().addStore(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                storeManageNewsListener.onAddStoreSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    //门店修改
    public void changeStore(StoreManageNewsListener storeManageNewsListener, HashMap<String,String> map){
        // Goes to the updateStore endpoint. Which store changes, and how, is decided only by the
        // map's contents.
        RetrofitServiceManager.getInstance().getApiService().updateStore(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                storeManageNewsListener.onChangeStoreSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
    //门店删除
    public void deleteStore(StoreManageNewsListener storeManageNewsListener, HashMap<String,String> map){
        RetrofitServiceManager.getInstance().getApiService().deleteStore(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                storeManageNewsListener.onDeleteStoreSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
    //门店筛选数据
    public void selectShopList(StoreManageNewsListener storeManageNewsListener, HashMap<String,String> map){
        // Also calls storeList, so a filtered result lands in the same onGetStoreListSuccess
        // callback as a plain listing. A listener cannot tell the two apart from the callback
        // alone.
        RetrofitServiceManager.getInstance().getApiService().storeList(map)
                .enqueue(new MyCallBack<StoreManageRecycleBean>() {
                    @Override
                    public void onResponseHanded(StoreManageRecycleBean bean) {
                        storeManageNewsListener.onGetStoreListSuccess(bean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<StoreManageRecycleBean> response) {

                    }
                });
    }
}
