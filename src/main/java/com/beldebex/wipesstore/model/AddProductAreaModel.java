/*
 * Creates or changes a product area on the server and tells an AddProductAreaNewsListener when the
 * call succeeds. Adding sends a RequestAddProductAreaBean, while changing sends a plain string
 * map. Both end in onAddProductAreaSuccess, so the listener gets no hint of which one finished. No
 * state is kept between calls.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestAddProductAreaBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AddProductAreaNewsListener;

import java.util.HashMap;

public class AddProductAreaModel {

    public void addProductArea(final AddProductAreaNewsListener addProductAreaNewsListener, RequestAddProductAreaBean requestAddProductAreaBean){
        RetrofitServiceManager.getInstance().getApiService().addProductArea(requestAddProductAreaBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                addProductAreaNewsListener.onAddProductAreaSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * The map goes to changeProductArea as is; its keys are whatever the caller put in, since
     * nothing here adds or checks entries.
     */
    public void changeProductArea(final AddProductAreaNewsListener addProductAreaNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().changeProductArea(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                addProductAreaNewsListener.onAddProductAreaSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

}
