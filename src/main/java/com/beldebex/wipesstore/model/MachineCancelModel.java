/*
 * Issues the machine cancellation requests on the shared API service and reports to a
 * MachineCancelNewsListener. logoutScan requests a cancel code, while machineLogout and
 * realCancelMachine both end in onCancelSuccess. Because two endpoints share that callback, the
 * listener cannot tell from the call alone which one completed. Error hooks do not call the
 * listener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MachineCancelNewsListener;

import java.util.HashMap;

public class MachineCancelModel {


    /**
     * The success payload is ignored, and onGetCancelCodeSuccess only signals that the cancel-code
     * request went through.
     */
    public void logoutScan(final MachineCancelNewsListener machineCancelNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().sendCancelCode(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                machineCancelNewsListener.onGetCancelCodeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void machineLogout(final MachineCancelNewsListener machineCancelNewsListener, HashMap<String, String> params) {
        // The String returned by the server is dropped before the listener is called.
        RetrofitServiceManager.getInstance().getApiService().machineLogout(params).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String data) {
                machineCancelNewsListener.onCancelSuccess();

            }

            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }
        });
    }

    public void realCancelMachine(final MachineCancelNewsListener machineCancelNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().realCancelMachine(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                machineCancelNewsListener.onCancelSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }
}
