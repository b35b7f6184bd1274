/*
 * Backs product-area administration with three asynchronous server calls: reading product specs,
 * reading the areas chosen for a product, and deleting an area spec. Each call passes its result,
 * or just the fact of success, to a different AdminProductAreaNewsListener method. The class holds
 * no fields, so the calls may be made in any order. A caller that wants fresh areas after
 * onDeleteSuccess has to call getSelectProductArea again itself.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestAddProductAreaBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AdminProductAreaNewsListener;

import java.util.HashMap;
import java.util.List;

public class AdminProductAreaModel {

    /**
     * The reply is a list of SimpleMapBean whose type argument is itself SimpleMapBean, one
     * nesting level deeper than the area list below. It goes to onGetProductSpecSuccess unchanged.
     */
    public void getProductSpec(final AdminProductAreaNewsListener adminProductAreaNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().adminProductSpec(map)
                .enqueue(new MyCallBack<List<SimpleMapBean<SimpleMapBean>>>() {
                    @Override
                    public void onResponseHanded(List<SimpleMapBean<SimpleMapBean>> entity) {
                        adminProductAreaNewsListener.onGetProductSpecSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<SimpleMapBean<SimpleMapBean>>> baseResponse) {

                    }
                });
    }

    /**
     * The area list comes back flat and is passed to onGetProductAreaSpecSuccess without
     * filtering.
     */
    public void getSelectProductArea(final AdminProductAreaNewsListener adminProductAreaNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().selectProductArea(map).enqueue(new MyCallBack<List<SimpleMapBean>>() {
            @Override
            public void onResponseHanded(List<SimpleMapBean> entity) {
                adminProductAreaNewsListener.onGetProductAreaSpecSuccess(entity);
            }

            @Override
            public void onResponseError(BaseResponse<List<SimpleMapBean>> baseResponse) {

            }
        });
    }

    /**
     * The request bean is a RequestAddProductAreaBean, the type also used to add an area, and
     * here it is sent to deleteProductAreaSpec.
     */
    public void deleteArea(final AdminProductAreaNewsListener adminProductAreaNewsListener, RequestAddProductAreaBean requestBean){
        // Success carries no data, so onDeleteSuccess takes no arguments.
        RetrofitServiceManager.getInstance().getApiService().deleteProductAreaSpec(requestBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object entity) {
                        adminProductAreaNewsListener.onDeleteSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }
}
