/*
 * Issues the order-management requests: listing orders, loading one order's detail by id or by Sn,
 * confirming payment, refusing an order and editing its price. Every method is stateless, enqueues
 * one call on the API service from the RetrofitServiceManager singleton, and reports to the given
 * OrderManageNewsListener only from onResponseHanded. The three write actions fire no-argument
 * callbacks and pass on no body. Any updated order data therefore has to come from a later
 * getOrderList or detail call.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderManageRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.OrderManageNewsListener;

import java.util.HashMap;

public class OrderManageModel {
    /**
     * Shares its name with OrderListModel.getOrderList, but it calls orderManageList and reports
     * to an OrderManageNewsListener, so the two are not interchangeable.
     */
    public void getOrderList(OrderManageNewsListener orderManageNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().orderManageList(map).enqueue(new MyCallBack<MyPageBean<OrderManageRecycleBean>>() {
            @Override
            public void onResponseError(BaseResponse<MyPageBean<OrderManageRecycleBean>> baseResponse) {

            }

            @Override
            public void onResponseHanded(MyPageBean<OrderManageRecycleBean> orderManageRecycleBeanMyPageBean) {
                orderManageNewsListener.onGetOrderListSuccess(orderManageRecycleBeanMyPageBean);
            }
        });
    }

    /**
     * The map selects the order for orderManageDetail, and the parsed OrderManageRecycleBean is
     * the same type used for the list rows.
     */
    public void getOrderDetailById(OrderManageNewsListener orderManageNewsListener, HashMap<String, String> hashMap) {

        RetrofitServiceManager.getInstance().getApiService().orderManageDetail(hashMap).enqueue(new MyCallBack<OrderManageRecycleBean>() {
            @Override
            public void onResponseError(BaseResponse<OrderManageRecycleBean> baseResponse) {

            }

            @Override
            public void onResponseHanded(OrderManageRecycleBean orderManageRecycleBean) {
                orderManageNewsListener.onGetOrderDetailSuccess(orderManageRecycleBean);
            }
        });
    }

    /**
     * Ends in the same onGetOrderDetailSuccess as getOrderDetailById, so the listener cannot tell
     * which lookup produced a detail. If both are in flight, whichever response arrives last is
     * delivered last.
     */
    public void getOrderDetailBySn(OrderManageNewsListener orderManageNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().orderManageDetailBySn(hashMap).enqueue(new MyCallBack<OrderManageRecycleBean>() {
            @Override
            public void onResponseError(BaseResponse<OrderManageRecycleBean> baseResponse) {

            }

            @Override
            public void onResponseHanded(OrderManageRecycleBean orderManageRecycleBean) {
                orderManageNewsListener.onGetOrderDetailSuccess(orderManageRecycleBean);
            }
        });
    }

    /**
     * The map goes unchanged to merchantOrderConfirmPay, so its keys must match what that endpoint
     * reads.
     */
    public void confirmPay(OrderManageNewsListener orderManageNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().merchantOrderConfirmPay(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                orderManageNewsListener.onConfirmPaySuccess();
            }
        });
    }

    public void orderRefuse(OrderManageNewsListener orderManageNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().merchantOrderRefuse(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                orderManageNewsListener.onRefuseOrderSuccess();
            }
        });
    }

    /**
     * Price edits send the caller's map to merchantOrderEditPrice and report through
     * onChangePriceSuccess with no data.
     */
    public void changeOrderPrice(OrderManageNewsListener orderManageNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().merchantOrderEditPrice(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                orderManageNewsListener.onChangePriceSuccess();
            }
        });
    }
}
