/*
 * Loads the data for machine management: paged machine lists, fault lists, fault types and
 * trial-time options. Each method enqueues a call on the shared API service and forwards the
 * decoded payload unchanged to a MachineManageNewsListener. Error hooks do not notify the
 * listener. getMachineList and getOthersMachineList share onGetMachineListSuccess and the same
 * MyPageBean<MachineManageRecycleBean> type, so their results look identical to the listener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.FaultListBean;
import com.beldebex.wipesstore.bean.MachineManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MachineManageNewsListener;

import java.util.HashMap;
import java.util.List;

public class MachineManageModel {

    //获取机器列表
    public void getMachineList(final MachineManageNewsListener machineManageNewsListener, HashMap<String, String> params) {

        // The whole MyPageBean page is passed on. The model keeps no fields or paging state, so
        // the caller must track the page position between calls.
        RetrofitServiceManager.getInstance().getApiService().machineList(params).enqueue(new MyCallBack<MyPageBean<MachineManageRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<MachineManageRecycleBean> data) {
                machineManageNewsListener.onGetMachineListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<MachineManageRecycleBean>> baseResponse) {

            }
        });
    }

    public void getOthersMachineList(final MachineManageNewsListener machineManageNewsListener, HashMap<String, String> params) {
        // Calls a different endpoint but reports through onGetMachineListSuccess. If both list
        // calls are in flight, the listener receives them in arrival order with no way to tell
        // them apart.
        RetrofitServiceManager.getInstance().getApiService().othersMachineList(params).enqueue(new MyCallBack<MyPageBean<MachineManageRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<MachineManageRecycleBean> data) {
                machineManageNewsListener.onGetMachineListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<MachineManageRecycleBean>> baseResponse) {

            }
        });
    }

    public void getMachineFaultList(final MachineManageNewsListener machineManageNewsListener, HashMap<String, String> params) {
        // Fault entries come back as a plain List of FaultListBean, not as a page.
        RetrofitServiceManager.getInstance().getApiService().machineFaultList(params).enqueue(new MyCallBack<List<FaultListBean>>() {
            @Override
            public void onResponseHanded(List<FaultListBean> data) {
                machineManageNewsListener.onGetMachineFaultListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<FaultListBean>> baseResponse) {

            }
        });
    }

    public void getMachineFaultType(final MachineManageNewsListener machineManageNewsListener, HashMap<String, String> params) {
        // Fault types use the generic NormalMapBean list shape, the same type as the trial-time
        // options.
        RetrofitServiceManager.getInstance().getApiService().machineFaultType(params).enqueue(new MyCallBack<List<NormalMapBean>>() {
            @Override
            public void onResponseHanded(List<NormalMapBean> data) {
                machineManageNewsListener.onGetMachineFaultTypeSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<NormalMapBean>> baseResponse) {

            }
        });
    }

    /**
     * The only method here that takes no params, since trialList is called with no arguments.
     */
    public void getTrialTimeList(final MachineManageNewsListener machineManageNewsListener) {

        RetrofitServiceManager.getInstance().getApiService().trialList().enqueue(new MyCallBack<List<NormalMapBean>>() {
            @Override
            public void onResponseHanded(List<NormalMapBean> data) {
                machineManageNewsListener.onGetTrialTimeListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<NormalMapBean>> baseResponse) {

            }
        });
    }

}
