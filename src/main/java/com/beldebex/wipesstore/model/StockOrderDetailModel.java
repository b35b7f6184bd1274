/*
 * Loads a stock order's detail and confirms its receipt. The detail can be looked up through
 * either orderDetail or orderDetailBySn. Both report through the same onGetOrderDetailSuccess
 * callback, so the listener cannot tell which lookup answered. confirmOrder calls receiptOrder and
 * signals only completion. All three methods ignore error responses and keep no state.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.OrderDetailRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.StockOrderDetailNewsListener;

import java.util.HashMap;

public class StockOrderDetailModel {
    /**
     * map holds the lookup key that orderDetail expects, and the whole OrderDetailRecycleBean is
     * passed on.
     */
    public void getOrderDetailById(StockOrderDetailNewsListener stockOrderDetailNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .orderDetail(map)
                .enqueue(new MyCallBack<OrderDetailRecycleBean>() {
                    @Override
                    public void onResponseHanded(OrderDetailRecycleBean orderDetailById) {
                        stockOrderDetailNewsListener.onGetOrderDetailSuccess(orderDetailById);
                    }

                    @Override
                    public void onResponseError(BaseResponse<OrderDetailRecycleBean> baseResponse) {

                    }
                });
    }
    /**
     * Returns the same result through the same callback as getOrderDetailById, but sends map to
     * orderDetailBySn, so map must carry the key that endpoint uses.
     */
    public void getOrderDetailBySn(StockOrderDetailNewsListener stockOrderDetailNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .orderDetailBySn(map)
                .enqueue(new MyCallBack<OrderDetailRecycleBean>() {
                    @Override
                    public void onResponseHanded(OrderDetailRecycleBean orderDetailById) {
                        stockOrderDetailNewsListener.onGetOrderDetailSuccess(orderDetailById);
                    }

                    @Override
                    public void onResponseError(BaseResponse<OrderDetailRecycleBean> baseResponse) {

                    }
                });
    }
    /**
     * Confirms receipt of the order (mall/order/confirm); a failure is silent, as in
     * OrderListModel.receiptOrder.
     */
    public void confirmOrder(StockOrderDetailNewsListener stockOrderDetailNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .receiptOrder(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        // The listener gets no payload, so reloading the order detail afterwards
                        // is left to it.
                        stockOrderDetailNewsListener.onConfirmOrderSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }
}
