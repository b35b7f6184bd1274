/*
 * Submits a RequestRetailManageBean through the shared API service's setWipesPrice call and tells
 * the RetailManageNewsListener when the queued request succeeds; the response body itself is
 * ignored.
 */
package com.beldebex.wipesstore.model;

import android.widget.Toast;

import com.beldebex.wipesstore.bean.RequestRetailManageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.RetailManageNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

/**
 * 说明 ：零售管理模型
 */

public class RetailManageModel {
    public void commit(final RetailManageNewsListener retailManageNewsListener, RequestRetailManageBean bean) {
        RetrofitServiceManager.getInstance().getApiService().setWipesPrice(bean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                retailManageNewsListener.onCommitSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> bean) {
                // Here bean is the error response, which shadows the request parameter of the same
                // name; the listener gets nothing and its message is shown as a short toast.
                Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
