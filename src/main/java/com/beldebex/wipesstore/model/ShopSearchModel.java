/*
 * Runs a category search through categoryFilter with a caller-built query map and passes the
 * resulting page of CategoryBean to onGetSearchListSuccess. The single method is stateless and
 * asynchronous, and an error response leaves the listener uncalled.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.CategoryBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ShopSearchNewsListener;

import java.util.HashMap;

public class ShopSearchModel {
    /**
     * Overlapping searches are not cancelled, so their results may reach the listener in any
     * order.
     */
    public void getSearchList(ShopSearchNewsListener shopSearchNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .categoryFilter(map)
                .enqueue(new MyCallBack<MyPageBean<CategoryBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<CategoryBean> categoryBeanMyPageBean) {
                        shopSearchNewsListener.onGetSearchListSuccess(categoryBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<CategoryBean>> baseResponse) {

                    }
                });
    }
}
