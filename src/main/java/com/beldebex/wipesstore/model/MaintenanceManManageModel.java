/*
 * Creates, edits, lists and deletes maintainer records, and reads or switches the default
 * maintainer, each as one asynchronous API request. Write operations send the caller's map, ignore
 * the response body and only signal completion to the listener. Read operations forward the
 * decoded bean. No state is kept between calls, so a caller that needs fresh data after a write
 * must request the list again itself.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MaintenanceManManageNewsListener;

import java.util.HashMap;

public class MaintenanceManManageModel {

    /**
     * The response body is typed Object and discarded; only the fact of a handled response reaches
     * the listener.
     */
    public void addMaintenanceMan(MaintenanceManManageNewsListener maintenanceManManageNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().addMaintainer(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                maintenanceManManageNewsListener.onAddMaintenanceManSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * Completion is reported through onAddMaintenanceManSuccess, the same callback
     * addMaintenanceMan uses, so the listener cannot tell an update from an add.
     */
    public void changeMaintenanceMan(MaintenanceManManageNewsListener maintenanceManManageNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().updateMaintainer(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                maintenanceManManageNewsListener.onAddMaintenanceManSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * The listener gets the whole MaintenanceManManageRecycleBean, and the map is passed to the
     * endpoint as the query parameters, unchanged.
     */
    public void maintenanceManList(MaintenanceManManageNewsListener maintenanceManManageNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().maintainerList(map).enqueue(new MyCallBack<MaintenanceManManageRecycleBean>() {
            @Override
            public void onResponseHanded(MaintenanceManManageRecycleBean maintenanceManManageRecycleBean) {
                maintenanceManManageNewsListener.onGetMaintenanceManListSuccess(maintenanceManManageRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<MaintenanceManManageRecycleBean> response) {

            }
        });
    }

    /**
     * This call takes no map. The default maintainer comes back as a single RecordsBean, the same
     * element type the list holds.
     */
    public void defaultMaintenance(MaintenanceManManageNewsListener maintenanceManManageNewsListener){
        RetrofitServiceManager.getInstance().getApiService().defaultMaintainer().enqueue(new MyCallBack<MaintenanceManManageRecycleBean.RecordsBean>() {
            @Override
            public void onResponseHanded(MaintenanceManManageRecycleBean.RecordsBean recordsBean) {
                maintenanceManManageNewsListener.onGetDefaultSuccess(recordsBean);
            }

            @Override
            public void onResponseError(BaseResponse<MaintenanceManManageRecycleBean.RecordsBean> response) {

            }
        });
    }

    /**
     * As with the other writes, the returned body is ignored and only
     * onDeleteMaintenanceManSuccess is signalled.
     */
    public void deleteMaintenanceMan(MaintenanceManManageNewsListener maintenanceManManageNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().deleteMaintainer(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                maintenanceManManageNewsListener.onDeleteMaintenanceManSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
    /**
     * Switching the default reports through onChangeDefaultSuccess without returning the new
     * record; a caller that needs it can call defaultMaintenance afterwards.
     */
    public void changeDefaultMaintenanceMan(MaintenanceManManageNewsListener maintenanceManManageNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().changeDefaultMaintainer(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                maintenanceManManageNewsListener.onChangeDefaultSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

}
