/*
 * Sends three write requests, each built from one WipesManageV2RequestBean that is passed whole to
 * the service. A handled response to any of them ends in the same onChangeWipes callback, and
 * error replies stop in empty onResponseError bodies. The class keeps no state between calls.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.WipesManageV2RequestBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.WipesManageV2NewsListener;

/**
 * All three methods report through onChangeWipes, so the listener cannot tell which request
 * finished; a caller that needs to know must track it itself.
 */
public class WipesManageV2Model {

    /**
     * The bean goes to addWipesSkuAndPrice unchanged, with no field checked or filled in here.
     */
    public void addWipes(final WipesManageV2NewsListener wipesManageV2NewsListener, WipesManageV2RequestBean requestBean) {
        RetrofitServiceManager.getInstance().getApiService().addWipesSkuAndPrice(requestBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object object) {
                        wipesManageV2NewsListener.onChangeWipes();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }

    /**
     * Same flow as addWipes, but the bean goes to setWipesPrice; the response body is dropped
     * before onChangeWipes is called.
     */
    public void setPrice(final WipesManageV2NewsListener wipesManageV2NewsListener, WipesManageV2RequestBean requestBean) {
        RetrofitServiceManager.getInstance().getApiService().setWipesPrice(requestBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object object) {
                        wipesManageV2NewsListener.onChangeWipes();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }

    /**
     * Same flow again with setWipesSku; no data from the reply reaches the listener.
     */
    public void setSku(final WipesManageV2NewsListener wipesManageV2NewsListener, WipesManageV2RequestBean requestBean) {
        RetrofitServiceManager.getInstance().getApiService().setWipesSku(requestBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object object) {
                        wipesManageV2NewsListener.onChangeWipes();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }
}
