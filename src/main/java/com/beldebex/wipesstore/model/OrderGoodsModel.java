/*
 * Loads goods data for orders through two stateless calls on the API service from the
 * RetrofitServiceManager singleton. Each passes its parsed list straight to a separate
 * OrderGoodsNewsListener method from onResponseHanded. Error responses notify no listener method.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.OrderGoodsItemBean;
import com.beldebex.wipesstore.bean.OrderGoodsRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.OrderGoodsNewsListener;

import java.util.HashMap;
import java.util.List;

public class OrderGoodsModel {
    /**
     * The endpoint called is orderDevNum, driven by the caller's map, and its
     * List<OrderGoodsRecycleBean> goes to onGetOrderGoodsSuccess.
     */
    public void getOrderGoods(OrderGoodsNewsListener orderGoodsNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().orderDevNum(hashMap).enqueue(new MyCallBack<List<OrderGoodsRecycleBean>>() {
            @Override
            public void onResponseError(BaseResponse<List<OrderGoodsRecycleBean>> baseResponse) {

            }

            @Override
            public void onResponseHanded(List<OrderGoodsRecycleBean> orderGoodsRecycleBeans) {
                orderGoodsNewsListener.onGetOrderGoodsSuccess(orderGoodsRecycleBeans);
            }
        });
    }

    /**
     * The request carries no arguments, and the resulting item list goes unchanged to
     * onGetOrderGoodsItemSuccess.
     */
    public void getOrderGoodsItem(OrderGoodsNewsListener orderGoodsNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().orderGoodsItem().enqueue(new MyCallBack<List<OrderGoodsItemBean>>() {
            @Override
            public void onResponseError(BaseResponse<List<OrderGoodsItemBean>> baseResponse) {

            }

            @Override
            public void onResponseHanded(List<OrderGoodsItemBean> orderGoodsItemBeans) {
                orderGoodsNewsListener.onGetOrderGoodsItemSuccess(orderGoodsItemBeans);
            }
        });
    }
}
