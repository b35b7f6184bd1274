/*
 * Groups the requests behind the machine detail view: loading the detail, changing lock status,
 * shop, store, remark, trial time, deposit and mode, and listing the available modes. Each method
 * enqueues one call on the shared API service and forwards its outcome to the same
 * MachineDetailNewsListener. Several endpoints share one callback. Remark, trial and deposit
 * updates all end in onChangeMachineMessageSuccess, and changeShop and changeStore both end in
 * onChangeShopSuccess. getMachineDetail is the only method that reports failure, through
 * onMachineDetailError.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MachineDetailNewsListener;

import java.util.HashMap;
import java.util.List;

public class MachineDetailModel {


    /**
     * Success passes the whole MachineDetailBean. Failure calls onMachineDetailError without the
     * BaseResponse, so the listener gets no server message.
     */
    public void getMachineDetail(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().
                machineDetail(params).enqueue(new MyCallBack<MachineDetailBean>() {
            @Override
            public void onResponseHanded(MachineDetailBean data) {
                machineDetailNewsListener.onMachineDetailSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<MachineDetailBean> baseResponse) {
                machineDetailNewsListener.onMachineDetailError();
            }
        });

    }

    /**
     * params is typed HashMap<String, Object> so it can hold a Boolean "lock" value, and it is
     * final because the callback reads it after the response.
     */
    public void changeMachineStatus(final MachineDetailNewsListener machineDetailNewsListener, final HashMap<String, Object> params) {
        RetrofitServiceManager.getInstance().getApiService().shutdown(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // Reports the requested lock value, read from params at callback time rather than
                // from the response. A caller that changes the map before the reply changes what
                // is reported, a missing key yields null, and a non-Boolean value throws
                // ClassCastException.
                machineDetailNewsListener.onChangeStatusSuccess((Boolean) params.get("lock"));
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void changeShop(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().changeShop(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // Passes null because this endpoint's payload is Object, while changeStore passes
                // the server's String; the shared onChangeShopSuccess must accept both.
                machineDetailNewsListener.onChangeShopSuccess(null);
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void changeStore(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().changeStore(params).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String data) {
                // Forwards the String payload from the store change unmodified.
                machineDetailNewsListener.onChangeShopSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }
        });
    }

    public void changeMachineRemark(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().updateRemark(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // Remark, trial-time and deposit changes share this callback, so the listener
                // learns only that some machine field was saved.
                machineDetailNewsListener.onChangeMachineMessageSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void changeMachineTryTime(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().updateTrial(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                machineDetailNewsListener.onChangeMachineMessageSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void changeDepositMessage(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().updateMachineDeposit(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                machineDetailNewsListener.onChangeMachineMessageSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Supplies the NormalMapBean list that onGetMachineModeListSuccess receives. changeMachineMode
     * is a separate request, so picking a mode and sending it are two steps.
     */
    public void getMachineModeList(final MachineDetailNewsListener machineDetailNewsListener,HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().machineModeList(params).enqueue(new MyCallBack<List<NormalMapBean>>() {
            @Override
            public void onResponseHanded(List<NormalMapBean> data) {
                machineDetailNewsListener.onGetMachineModeListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<NormalMapBean>> baseResponse) {

            }
        });
    }

    public void changeMachineMode(final MachineDetailNewsListener machineDetailNewsListener,HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().changeMachineMode(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // The Object payload is discarded, and the listener is told only that the mode
                // change succeeded.
                machineDetailNewsListener.onChangeMachineModeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }
}
