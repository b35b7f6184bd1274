/*
 * Fetches four paged views for an agent: products, product specs, specs per device and product
 * areas. Each method sends the caller's string map to its own endpoint, enqueues the call and
 * forwards the returned MyPageBean to its own AgentProductNewsListener method, so the callbacks
 * never overlap. Three of the pages hold NormalMapBean items, and the device spec page holds
 * ProductSpecBean items. No fields are kept, so the four requests can run in any order or at the
 * same time, and their replies may come back in any order.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;

import java.util.HashMap;

public class AgentProductModel {

    /**
     * Queries selectProduct with the map's keys unchanged, so any paging or filter must already be
     * in the map.
     */
    public void getSelectProduct(final AgentProductNewsListener agentProductNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().selectProduct(map)
                .enqueue(new MyCallBack<MyPageBean<NormalMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<NormalMapBean> entity) {
                        agentProductNewsListener.onGetProductSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<NormalMapBean>> baseResponse) {

                    }
                });
    }

    /**
     * Returns the same page shape as getSelectProduct, but from agentProductSpec, and reports it
     * through onGetProductSpecSuccess.
     */
    public void getProductSpec(final AgentProductNewsListener agentProductNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().agentProductSpec(map)
                .enqueue(new MyCallBack<MyPageBean<NormalMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<NormalMapBean> entity) {
                        agentProductNewsListener.onGetProductSpecSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<NormalMapBean>> baseResponse) {

                    }
                });
    }

    /**
     * The only method here whose page items are ProductSpecBean rather than NormalMapBean; it
     * calls agentProductSpecDevice.
     */
    public void getProductDeviceSpec(final AgentProductNewsListener agentProductNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().agentProductSpecDevice(map)
                .enqueue(new MyCallBack<MyPageBean<ProductSpecBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<ProductSpecBean> entity) {
                        agentProductNewsListener.onGetProductSpecDeviceSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<ProductSpecBean>> baseResponse) {

                    }
                });
    }

    /**
     * Lists product areas from productAreaList and passes the page to onGetProductAreaListSuccess.
     */
    public void getProductAreaList(final AgentProductNewsListener agentProductNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().productAreaList(map)
                .enqueue(new MyCallBack<MyPageBean<NormalMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<NormalMapBean> entity) {
                        agentProductNewsListener.onGetProductAreaListSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<NormalMapBean>> baseResponse) {

                    }
                });
    }
}
