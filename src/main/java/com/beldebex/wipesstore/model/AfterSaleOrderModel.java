/*
 * Covers the after-sale order flow: reading the order list, cancelling an order and sending return
 * shipping details. All three take a plain string map, enqueue one request each and report success
 * to a matching AfterSaleOrderNewsListener method. Only the list call passes data back. The model
 * holds no state, so after a cancel or shipping update the caller must reload the list itself to
 * see the change.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.AfterSaleOrderNextRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AfterSaleOrderNewsListener;

import java.util.HashMap;

public class AfterSaleOrderModel {

    /**
     * The list arrives as a single AfterSaleOrderNextRecycleBean rather than a MyPageBean page and
     * goes straight to onGetOrderListSuccess.
     */
    public void getAfterSaleOrder(final AfterSaleOrderNewsListener afterSaleOrderNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().afterSaleOrder(map)
                .enqueue(new MyCallBack<AfterSaleOrderNextRecycleBean>() {
                    @Override
                    public void onResponseHanded(AfterSaleOrderNextRecycleBean entity) {
                        afterSaleOrderNewsListener.onGetOrderListSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<AfterSaleOrderNextRecycleBean> baseResponse) {

                    }
                });
    }

    /**
     * Posts the caller's map to cancelAfterSaleOrder; success carries no data.
     */
    public void cancelOrder(final AfterSaleOrderNewsListener afterSaleOrderNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().cancelAfterSaleOrder(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        afterSaleOrderNewsListener.onCancelOrderSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }

    /**
     * Sends the shipping details in the map to refundInsertExpress and calls onSendExpressSuccess
     * once it succeeds.
     */
    public void sendExpress(final AfterSaleOrderNewsListener afterSaleOrderNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().refundInsertExpress(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                afterSaleOrderNewsListener.onSendExpressSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

}
