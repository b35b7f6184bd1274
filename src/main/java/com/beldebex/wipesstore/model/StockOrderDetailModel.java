package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.OrderDetailRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.StockOrderDetailNewsListener;

import java.util.HashMap;

public class StockOrderDetailModel {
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
}
