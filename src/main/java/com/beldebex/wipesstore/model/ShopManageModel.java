/*
 * Manages a merchant's shops: listing them, reading one shop's detail, deleting a shop and adding
 * one. Each method forwards its map or request bean to one API call and, on success, notifies a
 * ShopManageNewsListener. The delete and add calls discard the response body and only signal
 * completion. Error responses invoke no callback, and the class keeps no state, so a caller that
 * wants a refreshed list after a delete or add must request it itself.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestMerchantAddShopBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ShopManageNewsListener;

import java.util.HashMap;

public class ShopManageModel {
    /**
     * Sends map to shopList and reports the page of ShopBean through onGetShopListSuccess.
     */
    public void getShopList(ShopManageNewsListener shopManageNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .shopList(map)
                .enqueue(new MyCallBack<MyPageBean<ShopBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<ShopBean> shopBeanMyPageBean) {
                        shopManageNewsListener.onGetShopListSuccess(shopBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<ShopBean>> baseResponse) {

                    }
                });
    }
    public void getManagerList(ShopManageNewsListener shopManageNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .shopList(map)
                .enqueue(new MyCallBack<MyPageBean<ShopBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<ShopBean> shopBeanMyPageBean) {
                        shopManageNewsListener.onGetShopListSuccess(shopBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<ShopBean>> baseResponse) {

                    }
                });
    }

    /**
     * Fetches a single shop. map must carry whatever key shopDetail uses to identify the shop, and
     * the ShopBean arrives through onGetShopDetailSuccess.
     */
    public void getShopDetail(ShopManageNewsListener shopManageNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .shopDetail(map)
                .enqueue(new MyCallBack<ShopBean>() {
                    @Override
                    public void onResponseHanded(ShopBean shopBean) {
                        shopManageNewsListener.onGetShopDetailSuccess(shopBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<ShopBean> baseResponse) {

                    }
                });
    }

    /**
     * Deletion reports success with no data. No list is updated here, so removing the shop from
     * the screen is up to the listener.
     */
    public void deleteShop(ShopManageNewsListener shopManageNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .deleteShop(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        shopManageNewsListener.onDeleteShopSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }

    /**
     * Submits the new shop as a request bean body rather than a map. Success is signalled through
     * onMerchantAddShopSuccess without returning the created shop.
     */
    public void merchantAddShop(ShopManageNewsListener shopManageNewsListener, RequestMerchantAddShopBean requestMerchantAddShopBean){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .merchantAddShop(requestMerchantAddShopBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        shopManageNewsListener.onMerchantAddShopSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }
}
