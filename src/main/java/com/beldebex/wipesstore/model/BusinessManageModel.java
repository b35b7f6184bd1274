/*
 * Fetches the shop list and deletes a shop through the shared Retrofit API service, reporting
 * results to the BusinessManageNewsListener passed into each call. Both requests are queued with
 * enqueue, so the listener is called only after the method has returned and must still be usable
 * then.
 */
package com.beldebex.wipesstore.model;

import android.widget.Toast;

import com.beldebex.wipesstore.bean.BusinessManageRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.BusinessManageNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.HashMap;

/**
 * 说明 ：经营管理模型层
 */

public class BusinessManageModel {
    public void getShopList(final BusinessManageNewsListener businessManageNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().shopList().enqueue(new MyCallBack<BusinessManageRecycleBean>() {
            @Override
            public void onResponseHanded(BusinessManageRecycleBean data) {
                businessManageNewsListener.onGetShopListSuccess(data);
            }

            // A failed shop-list request is dropped: the listener gets no callback and no message
            // is shown.
            @Override
            public void onResponseError(BaseResponse<BusinessManageRecycleBean> bean) {

            }
        });
    }

    /**
     * The map is sent unchanged as the delete request's parameters.
     */
    public void deleteShop(final BusinessManageNewsListener businessManageNewsListener, final HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().deleteShop(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                businessManageNewsListener.onDeleteShopSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> bean) {
                // On failure the listener is not told; the message from the error response appears
                // as a short toast using the application context.
                Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
