/*
 * Sends three shop write requests (add, update and manager change) through the Retrofit API
 * service, each with the same RequestBeanAddShop type. Each success maps to its own
 * AddShopNewsListener method. Every call is enqueued, and the method returns before the server
 * answers. The class keeps no fields, so calls may overlap and their success callbacks may arrive
 * in any order.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestBeanAddShop;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AddShopNewsListener;

public class AddShopModel {

    public void addShop(final AddShopNewsListener addShopNewsListener, RequestBeanAddShop requestBeanAddShop){
        RetrofitServiceManager.getInstance().getApiService().addShop(requestBeanAddShop).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                addShopNewsListener.onAddShopSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Unlike addShop, success here is reported through onChangeShopSuccess, so the listener can
     * tell an update from a new shop.
     */
    public void updateShop(final AddShopNewsListener addShopNewsListener, RequestBeanAddShop requestBeanAddShop){
        RetrofitServiceManager.getInstance().getApiService().upDateShop(requestBeanAddShop).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                addShopNewsListener.onChangeShopSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Sends the same bean type as add and update, but to updateStoreManager, and success goes to
     * onChangeManagerSuccess.
     */
    public void updateManager(final AddShopNewsListener addShopNewsListener, RequestBeanAddShop requestBeanAddShop){
        RetrofitServiceManager.getInstance().getApiService().updateStoreManager(requestBeanAddShop).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                addShopNewsListener.onChangeManagerSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

}
