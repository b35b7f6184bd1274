/*
 * Runs the order list actions: fetching a page of orders, cancelling, confirming receipt, adding
 * to the cart and reading order counts. Each method enqueues one call on the API service from the
 * RetrofitServiceManager singleton, holds no state between calls, and notifies a listener only
 * from onResponseHanded. Most methods report to an OrderListNewsListener. addCart instead reports
 * to a GoodsDetailNewsListener, so its caller must supply that interface.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.bean.OrderNumberBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestAddCartBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.GoodsDetailNewsListener;
import com.beldebex.wipesstore.newsListener.OrderListNewsListener;

import java.util.HashMap;

public class OrderListModel {
    /**
     * The map carries the query parameters, and the whole MyPageBean is forwarded unchanged, which
     * leaves page handling to the listener.
     */
    public void getOrderList(OrderListNewsListener orderListNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().orderList(map).enqueue(new MyCallBack<MyPageBean<OrderListRecycleBean>>() {
            @Override
            public void onResponseError(BaseResponse<MyPageBean<OrderListRecycleBean>> baseResponse) {

            }

            @Override
            public void onResponseHanded(MyPageBean<OrderListRecycleBean> orderListRecycleBeanMyPageBean) {
                orderListNewsListener.onGetOrderListSuccess(orderListRecycleBeanMyPageBean);
            }
        });
    }

    /**
     * Cancel and receipt both discard the response body and fire a no-argument callback. The
     * listener receives no order data from either call.
     */
    public void cancelOrder(OrderListNewsListener orderListNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().cancelOrder(hashMap).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                orderListNewsListener.onCancelOrderSuccess();
            }
        });
    }

    public void receiptOrder(OrderListNewsListener orderListNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().receiptOrder(hashMap).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                orderListNewsListener.onReceiptOrderSuccess();
            }
        });
    }

    /**
     * The RequestAddCartBean goes to addCart as the caller built it, and only onAddCartSuccess is
     * fired, carrying nothing from the response.
     */
    public void addCart(GoodsDetailNewsListener goodsDetailNewsListener, RequestAddCartBean requestAddCartBean) {
        RetrofitServiceManager.getInstance().getApiService().addCart(requestAddCartBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                goodsDetailNewsListener.onAddCartSuccess();
            }
        });
    }

    /**
     * No arguments are sent, and the parsed OrderNumberBean goes to onGetOrderNumberSuccess.
     */
    public void getOrderNumber(OrderListNewsListener orderListNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().orderNumber().enqueue(new MyCallBack<OrderNumberBean>() {
            @Override
            public void onResponseError(BaseResponse<OrderNumberBean> baseResponse) {

            }

            @Override
            public void onResponseHanded(OrderNumberBean orderNumberBean) {
                orderListNewsListener.onGetOrderNumberSuccess(orderNumberBean);
            }
        });
    }
}
