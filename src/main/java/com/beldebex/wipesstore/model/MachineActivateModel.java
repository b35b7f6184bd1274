/*
 * Wraps the machine-activation requests: fetching a cache code, sending an active code and
 * activating the machine. Each request is enqueued on the shared API service and reports to one
 * MachineActivateNewsListener. Only activeMachine forwards failures, by passing the server message
 * to onActiveError; the other two notify the listener on success only.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestBeanActive;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MachineActivateNewsListener;

import java.util.HashMap;
import java.util.List;

public class MachineActivateModel {



    /**
     * Takes no request parameters, and the String payload is passed straight to
     * onGetCatchCodeSuccess.
     */
    public void getCatchCode(final MachineActivateNewsListener machineActivateNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().activeCacheCode().enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String data) {
                machineActivateNewsListener.onGetCatchCodeSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }
        });


    }

    /**
     * The Object payload is discarded, and onSendActiveCodeSuccess only signals that the request
     * went through.
     */
    public void sendActiveCode(final MachineActivateNewsListener machineActivateNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().sendActiveCode(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                machineActivateNewsListener.onSendActiveCodeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Unlike the map-based calls here, the request body is a RequestBeanActive object.
     */
    public void activeMachine(final MachineActivateNewsListener machineActivateNewsListener, RequestBeanActive params) {
        RetrofitServiceManager.getInstance().getApiService().activeMachine(params).enqueue(new MyCallBack<List<String>>() {
            @Override
            public void onResponseHanded(List<String> data) {
                machineActivateNewsListener.onActiveSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<String>> baseResponse) {
                // The first argument is always null here, so listener code must not depend on it;
                // only the message from the BaseResponse carries failure detail.
                machineActivateNewsListener.onActiveError(null,baseResponse.getMsg());
            }
        });
    }

}
