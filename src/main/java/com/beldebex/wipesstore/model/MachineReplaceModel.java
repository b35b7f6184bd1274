/*
 * Sends the two machine replacement requests: getAuthCode asks for a replace code and
 * replaceMachine performs the replacement. Each is enqueued on the shared API service, and its
 * success is reported to a MachineReplaceNewsListener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.AuthCodeBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MachineReplaceNewsListener;

import java.util.HashMap;

public class MachineReplaceModel {
    public void getAuthCode(final MachineReplaceNewsListener machineReplaceNewsListener, HashMap<String, String> params){
        // The AuthCodeBean payload is decoded but not passed on, so the listener is only told the
        // code request succeeded.
        RetrofitServiceManager.getInstance().getApiService().sendReplaceCode(params).enqueue(new MyCallBack<AuthCodeBean>() {
            @Override
            public void onResponseHanded(AuthCodeBean data) {
                machineReplaceNewsListener.onGetAuthCodeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<AuthCodeBean> baseResponse) {

            }
        });
    }

    public void replaceMachine(final MachineReplaceNewsListener machineReplaceNewsListener, HashMap<String, String> params) {
        // The String payload is dropped before onReplaceMachineSuccess, which takes no arguments.
        RetrofitServiceManager.getInstance().getApiService().replaceMachine(params).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String data) {
                machineReplaceNewsListener.onReplaceMachineSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }
        });
    }
}
