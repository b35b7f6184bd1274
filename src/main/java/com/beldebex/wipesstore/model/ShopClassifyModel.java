/*
 * Loads product categories in two steps: the top level through firstCategoryList and a lower level
 * through categoryList. Both are parameterised by a caller-built map and both return a page of
 * CategoryBean. Results go to separate ShopClassifyNewsListener callbacks so the caller can tell
 * the levels apart, and an error response produces no callback.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.CategoryBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ShopClassifyNewsListener;

import java.util.HashMap;

public class ShopClassifyModel {
    /**
     * Delivers the top-level category page through onGetCateGoryList.
     */
    public void getCategoryList(ShopClassifyNewsListener shopClassifyNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .firstCategoryList(map)
                .enqueue(new MyCallBack<MyPageBean<CategoryBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<CategoryBean> categoryBeanMyPageBean) {
                        shopClassifyNewsListener.onGetCateGoryList(categoryBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<CategoryBean>> baseResponse) {

                    }
                });
    }

    /**
     * Returns the same type as getCategoryList but reports through onGetNextCategorySuccess. Which
     * level is returned depends on the keys the caller puts in map.
     */
    public void getNextCategory(ShopClassifyNewsListener shopClassifyNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .categoryList(map)
                .enqueue(new MyCallBack<MyPageBean<CategoryBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<CategoryBean> categoryBeanMyPageBean) {
                        shopClassifyNewsListener.onGetNextCategorySuccess(categoryBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<CategoryBean>> baseResponse) {

                    }
                });
    }
}
