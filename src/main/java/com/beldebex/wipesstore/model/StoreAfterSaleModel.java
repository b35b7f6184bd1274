/*
 * Wraps the shop's after-sale endpoints: one fetches a page of after-sale records, and three send
 * a return decision (confirm, complete, refuse). Each method takes the caller's listener and a
 * string map of request parameters, queues the request on the shared API service from
 * RetrofitServiceManager, and returns at once; the result arrives later through MyCallBack. The
 * class keeps no state between calls, so the listener passed in is the only link between a request
 * and its outcome.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.StoreAfterSaleNextRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.StoreAfterSaleNewsListener;

import java.util.HashMap;

public class StoreAfterSaleModel {
    //获取售后列表
    public void getStoreAfterSale(StoreAfterSaleNewsListener storeAfterSaleNewsListener, HashMap<String,String> map){
        // The map is forwarded as is, so any paging and filter keys are whatever the caller put in
        // it. The page bean reaches the listener without being inspected.
        RetrofitServiceManager.getInstance().getApiService().storeAfterSale(map)
                .enqueue(new MyCallBack<MyPageBean<StoreAfterSaleNextRecycleBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<StoreAfterSaleNextRecycleBean> myPageBean) {
                        storeAfterSaleNewsListener.onGetListSuccess(myPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<StoreAfterSaleNextRecycleBean>> response) {

                    }
                });
    }
    //确认退货
    public void confirmRefund(StoreAfterSaleNewsListener storeAfterSaleNewsListener, HashMap<String,String> map){
        // Confirm, complete and refuse all use MyCallBack<Object> because the body is ignored. The
        // listener gets a bare signal, so it must already know which record it acted on, for
        // example to refresh that row or the whole list.
        RetrofitServiceManager.getInstance().getApiService().confirmRefund(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        storeAfterSaleNewsListener.onConfirmSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
    //完成退货
    public void completeRefund(StoreAfterSaleNewsListener storeAfterSaleNewsListener, HashMap<String,String> map){
        RetrofitServiceManager.getInstance().getApiService().completeRefund(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        storeAfterSaleNewsListener.onCompleteSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
    //拒绝退货
    public void refuseRefund(StoreAfterSaleNewsListener storeAfterSaleNewsListener, HashMap<String,String> map){
        RetrofitServiceManager.getInstance().getApiService().refuseRefund(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        storeAfterSaleNewsListener.onRefuseSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
}
