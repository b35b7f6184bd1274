/*
 * Runs five lookups: agents, merchants, shops, mall shops and devices, each queried from its own
 * endpoint with the caller's parameter map. All five deliver a MyPageBean<SimpleMapBean> to the
 * single callback onGetUserTypeListSuccess, so the listener sees a uniform page of simple entries
 * whatever was searched. The class holds no fields, so nothing records which lookup is in flight.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.UserSearchNewsListener;

import java.util.HashMap;

public class UserSearchModel {
    public void getAgent(UserSearchNewsListener userSearchNewsListener,HashMap<String,String> map){
        // Agent lookup via statementAgent. The callback carries no marker of which search produced
        // the page, so a caller that switches between searches must remember which one it last
        // started. If two searches overlap, their replies reach the listener in arrival order, not
        // call order.
        RetrofitServiceManager.getInstance().getApiService().statementAgent(map)
                .enqueue(new MyCallBack<MyPageBean<SimpleMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<SimpleMapBean> simpleMapBeanMyPageBean) {
                        userSearchNewsListener.onGetUserTypeListSuccess(simpleMapBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<SimpleMapBean>> response) {

                    }
                });
    }
    public void getMerchant(UserSearchNewsListener userSearchNewsListener,HashMap<String,String> map){
        // Merchant lookup via statementMerchant; apart from the endpoint it is identical to
        // getAgent.
        RetrofitServiceManager.getInstance().getApiService().statementMerchant(map)
                .enqueue(new MyCallBack<MyPageBean<SimpleMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<SimpleMapBean> simpleMapBeanMyPageBean) {
                        userSearchNewsListener.onGetUserTypeListSuccess(simpleMapBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<SimpleMapBean>> response) {

                    }
                });
    }
    public void getShop(UserSearchNewsListener userSearchNewsListener,HashMap<String,String> map){
        // Shop lookup through statementShop, not the mallShopList endpoint that getMallShop uses.
        // The endpoints differ, but both yield the same page type.
        RetrofitServiceManager.getInstance().getApiService().statementShop(map)
                .enqueue(new MyCallBack<MyPageBean<SimpleMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<SimpleMapBean> simpleMapBeanMyPageBean) {
                        userSearchNewsListener.onGetUserTypeListSuccess(simpleMapBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<SimpleMapBean>> response) {

                    }
                });
    }
    public void getMallShop(UserSearchNewsListener userSearchNewsListener,HashMap<String,String> map){
        // Mall shop lookup, with the same page type and callback as the other searches.
        RetrofitServiceManager.getInstance().getApiService().mallShopList(map)
                .enqueue(new MyCallBack<MyPageBean<SimpleMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<SimpleMapBean> simpleMapBeanMyPageBean) {
                        userSearchNewsListener.onGetUserTypeListSuccess(simpleMapBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<SimpleMapBean>> response) {

                    }
                });
    }
    public void getMachineList(UserSearchNewsListener userSearchNewsListener,HashMap<String,String> map){
        // Device lookup via selectDevice. Device entries are shaped as SimpleMapBean as well, so
        // they arrive through the same callback as the other searches.
        RetrofitServiceManager.getInstance().getApiService().selectDevice(map)
                .enqueue(new MyCallBack<MyPageBean<SimpleMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<SimpleMapBean> simpleMapBeanMyPageBean) {
                        userSearchNewsListener.onGetUserTypeListSuccess(simpleMapBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<SimpleMapBean>> response) {

                    }
                });
    }
}
