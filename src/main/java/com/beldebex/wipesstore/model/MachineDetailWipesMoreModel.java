/*
 * Handles the wipes spec requests: loading the spec list and spec data, showing, hiding or
 * deleting a spec, and setting an adjust time. Each method enqueues one call on the shared API
 * service and reports to a MachineDetailWipesMoreNewsListener. The two reads pass typed payloads,
 * and the writes pass none. showWipes, hideWipes and deleteWipes all end in
 * onChangeWipeShowSuccess, so the listener handles the three the same way. Error hooks do not call
 * the listener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MachineDetailWipesMoreNewsListener;

import java.util.HashMap;
import java.util.List;

public class MachineDetailWipesMoreModel {


    public void getWipesList(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener,
                             HashMap<String, String> params) {

        // Decodes the payload as a list of MachineDetailBean.SpecDataBean.SpecListBean, the same
        // nested type MachineDetailBean holds, so list items match those from the detail response.
        RetrofitServiceManager.getInstance().getApiService().wipesSpecList(params).enqueue(new MyCallBack<List<MachineDetailBean.SpecDataBean.SpecListBean>>() {
            @Override
            public void onResponseHanded(List<MachineDetailBean.SpecDataBean.SpecListBean> data) {
                machineDetailWipesMoreNewsListener.onGetWipesListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<MachineDetailBean.SpecDataBean.SpecListBean>> baseResponse) {

            }
        });
    }


    public void getWipesSpecDate(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener,
                                 HashMap<String, String> params) {

        // Returns a single SpecDataBean, the enclosing type of the list items that getWipesList
        // returns.
        RetrofitServiceManager.getInstance().getApiService().wipesSpecData(params).enqueue(new MyCallBack<MachineDetailBean.SpecDataBean>() {
            @Override
            public void onResponseHanded(MachineDetailBean.SpecDataBean data) {
                machineDetailWipesMoreNewsListener.onGetWipesDataSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<MachineDetailBean.SpecDataBean> baseResponse) {

            }
        });
    }

    public void showWipes(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener, HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().showWipesSpec(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // Show, hide and delete all use this callback, so it cannot tell which change was
                // made; a caller that needs to know must track the request it sent.
                machineDetailWipesMoreNewsListener.onChangeWipeShowSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void hideWipes(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener, HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().hideWipesSpec(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                machineDetailWipesMoreNewsListener.onChangeWipeShowSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void deleteWipes(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener, HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().deleteWipesSpec(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // Deleting also reports through the show/hide callback, with no separate delete
                // notification.
                machineDetailWipesMoreNewsListener.onChangeWipeShowSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void setAdjustTime(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener, HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().setAdjustTime(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // The Object payload is discarded, so only the success of the adjust-time change
                // is reported.
                machineDetailWipesMoreNewsListener.onChangeAdjustTimeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }
}
