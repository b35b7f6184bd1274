/*
 * Feeds the shop goods screen with two independent queries: a goods list from mallItemList and a
 * paged brand list from brandList. Each forwards its decoded result to its own
 * ShopGoodsNewsListener callback. Each ignores error responses, so the listener is called only on
 * success.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.BrandBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopGoodsRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ShopGoodsNewsListener;

import java.util.HashMap;

public class ShopGoodsModel {
    /**
     * Passes map straight to mallItemList, so paging and filter keys are whatever the caller set,
     * and hands on the whole ShopGoodsRecycleBean.
     */
    public void getFindRecycleList(ShopGoodsNewsListener shopGoodsNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .mallItemList(map)
                .enqueue(new MyCallBack<ShopGoodsRecycleBean>() {
                    @Override
                    public void onResponseHanded(ShopGoodsRecycleBean shopGoodsRecycleBean) {
                        shopGoodsNewsListener.onGetShopGoodsList(shopGoodsRecycleBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<ShopGoodsRecycleBean> baseResponse) {

                    }
                });
    }

    /**
     * Reports the brand page through onGetShopBranList. Calls made with different maps are
     * independent and may complete in any order.
     */
    public void getBrandList(ShopGoodsNewsListener shopGoodsNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .brandList(map)
                .enqueue(new MyCallBack<MyPageBean<BrandBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<BrandBean> brandBeanMyPageBean) {
                        shopGoodsNewsListener.onGetShopBranList(brandBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<BrandBean>> baseResponse) {

                    }
                });
    }

}
