/*
 * Fetches a page of cart items, deletes cart entries and sends quantity changes through the API
 * service. getCartList hands the page to the listener unchanged; deleteCart signals success with
 * no data. changeCartNum sends a cartModify request built from a caller's string map. Each method
 * enqueues its call and returns at once, so results arrive later and in whatever order the server
 * answers.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.CartRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.CartNewsListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CartModel {
    /**
     * requestBean goes unchanged to cartList; the MyPageBean reply goes to onGetCartListSuccess.
     */
    public void getCartList(final CartNewsListener cartNewsListener, HashMap<String, String> requestBean) {
        final Call<BaseResponse<MyPageBean<CartRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().cartList(requestBean);
        call.enqueue(new MyCallBack<MyPageBean<CartRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<CartRecycleBean> cartRecycleBeanMyPageBean) {
                cartNewsListener.onGetCartListSuccess(cartRecycleBeanMyPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<CartRecycleBean>> listBaseResponse) {
            }
        });
    }

    /**
     * Unlike the other requests here, the map values are List<String>, so one key can carry
     * several values in a single delete request.
     */
    public void deleteCart(final CartNewsListener cartNewsListener, HashMap<String, List<String>> requestBean) {
        final Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().deleteCart(requestBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                // The response body is ignored; only the fact of success reaches the listener.
                cartNewsListener.onDeleteCartSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {
            }
        });
    }

    /**
     * map is passed unchanged to cartModify.
     */
    public void changeCartNum(CartNewsListener listener, HashMap<String,String>map){
        final Call<BaseResponse<Object>> call= RetrofitServiceManager.getInstance().getApiService().cartModify(map);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {

            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {

            }
        });

    }
}
