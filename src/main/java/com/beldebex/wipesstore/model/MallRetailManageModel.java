/*
 * Manages per-SKU prices for mall retail products. It loads two lists of SKU price rows
 * (productSkuPriceList and productMerchantSkuPriceList) and adds, edits or deletes prices. Each
 * method queues one request with the caller's map and reports to the listener. The three writes
 * discard the response body and only signal completion, while the two loads forward a list of
 * MallRetailManageRecycleBean. Nothing is cached, so after a write the caller must reload a list
 * to see the change.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MallRetailManageRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MallRetailManageNewsListener;

import java.util.HashMap;
import java.util.List;

public class MallRetailManageModel {
    /**
     * Edit and delete send String-valued maps, while add and both list loads take Object values,
     * so numbers or nested values can go into those maps directly.
     */
    public void editSkuPrice(MallRetailManageNewsListener listener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().productSkuPriceEdit(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                listener.onEditSkuPriceSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * Completion is reported through onDeleteSkuListSuccess; no body reaches the listener.
     */
    public void deleteSkuPrice(MallRetailManageNewsListener listener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().productSkuPriceDelete(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                listener.onDeleteSkuListSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void addSkuPrice(MallRetailManageNewsListener listener, HashMap<String, Object> map) {
        RetrofitServiceManager.getInstance().getApiService().productSkuPriceAdd(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                listener.onAddSkuPriceSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * The productSkuPriceList result goes to onGetAddPriceListSuccess, while getMerchantSkuList
     * sends its list to onGetSkuListSuccess, so the two lists never arrive at the same callback.
     */
    public void getAddSkuList(MallRetailManageNewsListener listener, HashMap<String, Object> map) {
        RetrofitServiceManager.getInstance().getApiService().productSkuPriceList(map).enqueue(new MyCallBack<List<MallRetailManageRecycleBean>>() {
            @Override
            public void onResponseHanded(List<MallRetailManageRecycleBean> mallRetailManageRecycleBean) {
                listener.onGetAddPriceListSuccess(mallRetailManageRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<List<MallRetailManageRecycleBean>> response) {

            }
        });
    }

    public void getMerchantSkuList(MallRetailManageNewsListener listener, HashMap<String, Object> map) {
        RetrofitServiceManager.getInstance().getApiService().productMerchantSkuPriceList(map).enqueue(new MyCallBack<List<MallRetailManageRecycleBean>>() {
            @Override
            public void onResponseHanded(List<MallRetailManageRecycleBean> mallRetailManageRecycleBean) {
                listener.onGetSkuListSuccess(mallRetailManageRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<List<MallRetailManageRecycleBean>> response) {

            }
        });
    }
}
