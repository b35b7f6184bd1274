/*
 * Loads one product's details and adds products to the cart, each through a queued call on the
 * shared API service. Detail data is handed to the listener as a GoodsDetailBean. The add-to-cart
 * reply body is dropped, and only success is signalled.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.GoodsDetailBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestAddCartBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.GoodsDetailNewsListener;

import java.util.HashMap;

public class GoodsDetailModel {
    // 获取商品详情信息
    public void getGoodsDetail(final GoodsDetailNewsListener goodsDetailNewsListener, HashMap<String, String> params){
        // Returns at once; onGetGoodsDetailSuccess fires later, after the reply arrives.
        RetrofitServiceManager.getInstance().getApiService().goodsDetail(params).enqueue(new MyCallBack<GoodsDetailBean>() {
            @Override
            public void onResponseHanded(GoodsDetailBean data) {
                goodsDetailNewsListener.onGetGoodsDetailSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<GoodsDetailBean> BaseResponse) {

            }
        });
    }

    // 加入购物车
    public void addCart(final GoodsDetailNewsListener goodsDetailNewsListener, RequestAddCartBean requestAddCartBean){
        RetrofitServiceManager.getInstance().getApiService().addCart(requestAddCartBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // data is not used; the listener is only told that the cart call succeeded.
                goodsDetailNewsListener.onAddCartSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }
}
