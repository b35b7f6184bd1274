/*
 * Reads machine deposit entries, edits a deposit and fetches the agent model type, each through
 * its own API call with results sent to a DepositManageNewsListener. The detail and type requests
 * take no parameters; the edit passes a caller-built string map and reports only success. Each
 * method enqueues and returns immediately, so a caller that needs the deposit list to reflect an
 * edit must call getDepositManageDetail again after onEditDepositSuccess.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.DepositManageRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.DepositManageNewsListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class DepositManageModel {
    /**
     * The list reply goes unchanged to onGetMachineDepositSuccess.
     */
    public void getDepositManageDetail(final DepositManageNewsListener depositManageNewsListener){
        final Call<BaseResponse<List<DepositManageRecycleBean>>>call= RetrofitServiceManager.getInstance().getApiService().getDepositManageDetail();
        call.enqueue(new MyCallBack<List<DepositManageRecycleBean>>() {
            @Override
            public void onResponseHanded(List<DepositManageRecycleBean> depositManageRecycleBeanList) {
                depositManageNewsListener.onGetMachineDepositSuccess(depositManageRecycleBeanList);
            }

            // No listener method runs here, so the listener hears nothing about this path.
            @Override
            public void onResponseError(BaseResponse<List<DepositManageRecycleBean>> listBaseResponse) {

            }
        });
    }

    /**
     * param goes unchanged to depositEdit; the Object reply is discarded and only success is
     * reported.
     */
    public void depositEdit(final DepositManageNewsListener depositManageNewsListener, HashMap<String,String>param){
        final Call<BaseResponse<Object>>call= RetrofitServiceManager.getInstance().getApiService().depositEdit(param);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                depositManageNewsListener.onEditDepositSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {

            }
        });
    }

    /**
     * Returns the type as a raw String to onGetAgentModelType; interpreting the value is left to
     * the listener.
     */
    public void agentModelType(final DepositManageNewsListener depositManageNewsListener){
        final Call<BaseResponse<String>>call=RetrofitServiceManager.getInstance().getApiService().agentModelType();
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String agentModelType) {
                depositManageNewsListener.onGetAgentModelType(agentModelType);
            }

            @Override
            public void onResponseError(BaseResponse<String> stringBaseResponse) {

            }
        });
    }
}
