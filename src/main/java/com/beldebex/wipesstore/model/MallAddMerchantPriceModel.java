/*
 * Supports adding merchant prices in the mall with three asynchronous requests: a mall-permission
 * check that carries no parameters, a permission grant, and a merchant-list load. Each handled
 * result goes to the shared listener. No state is held, so the order of the check, the grant and
 * the list load is left entirely to the caller.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MallAddMerchantPriceNewsListener;

import java.util.HashMap;
import java.util.List;

public class MallAddMerchantPriceModel {
    /**
     * The flag is passed on as a boxed Boolean and is not unboxed here.
     */
    public void checkPermission(MallAddMerchantPriceNewsListener Listener) {
        RetrofitServiceManager.getInstance().getApiService().checkMallPermission().enqueue(new MyCallBack<Boolean>() {
            @Override
            public void onResponseHanded(Boolean s) {
                Listener.onGetMallPermissionSuccess(s);
            }

            @Override
            public void onResponseError(BaseResponse<Boolean> response) {

            }
        });
    }

    /**
     * Unlike the other methods, this one takes a String-to-Object map, so its values need not be
     * strings.
     */
    public void openMallPermission(MallAddMerchantPriceNewsListener Listener, HashMap<String, Object> data) {
        RetrofitServiceManager.getInstance().getApiService().openMallPermission(data).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                Listener.openMallPermissionSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void getMallMerchantList(MallAddMerchantPriceNewsListener Listener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().mallMerchantList(map).enqueue(new MyCallBack<List<ShopBean>>() {
            @Override
            public void onResponseHanded(List<ShopBean> shopBeans) {
                Listener.onGetMerchantListSuccess(shopBeans);
            }

            @Override
            public void onResponseError(BaseResponse<List<ShopBean>> response) {

            }
        });
    }
}
