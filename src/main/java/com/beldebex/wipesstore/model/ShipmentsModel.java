/*
 * Supports shipping an order: it loads a paged list of delivery modes and submits a shipment
 * request. Each is an asynchronous call whose success is forwarded to ShipmentsNewsListener. A
 * failed response leaves the listener uncalled, and no state is held between calls.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestShipmentBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ShipmentsNewsListener;

import java.util.HashMap;

public class ShipmentsModel {
    /**
     * map is sent as is to deliverMode, and the listener receives the whole MyPageBean page, not
     * just its items.
     */
    public void getDeliverMode(ShipmentsNewsListener shipmentsNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .deliverMode(map)
                .enqueue(new MyCallBack<MyPageBean<NormalMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<NormalMapBean> myPageBean) {
                        shipmentsNewsListener.onGetDeliverModeSuccess(myPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<NormalMapBean>> baseResponse) {

                    }
                });
    }

    /**
     * The response body is ignored. Only the fact of success is passed on, through
     * onShipmentsSuccess with no arguments.
     */
    public void shipments(ShipmentsNewsListener shipmentsNewsListener, RequestShipmentBean requestShipmentBean){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .deliverGoods(requestShipmentBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        shipmentsNewsListener.onShipmentsSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }
}
