/*
 * Handles stock: a paged stock summary, paged stock held in machines, and moving stock into and
 * out of a machine. Each method queues one call on the shared API service and returns immediately.
 * The two list results reach the listener as MyPageBean pages, while the two movement calls only
 * signal success. The three machine-related methods send their params maps through unchanged.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.InventoryManageRecycleBean;
import com.beldebex.wipesstore.bean.MachineInventoryRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.InventoryManageNewsListener;

import java.util.HashMap;

public class InventoryManageModel {
    // 获取库存汇总
    public void getStockSummary(final InventoryManageNewsListener inventoryManageNewsListener, HashMap<String, String> params){
        // Summary params map String to String, whereas the other three methods take String to
        // Object maps, so non-string values such as numbers can be put into those.
        RetrofitServiceManager.getInstance().getApiService().stockSummary(params).enqueue(new MyCallBack<MyPageBean<InventoryManageRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<InventoryManageRecycleBean> data) {
                inventoryManageNewsListener.onGetInventoryListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<InventoryManageRecycleBean>> BaseResponse) {

            }
        });
    }

    // 获取机中库存
    public void getStockList(final InventoryManageNewsListener inventoryManageNewsListener, HashMap<String, Object> params){
        RetrofitServiceManager.getInstance().getApiService().stockList(params).enqueue(new MyCallBack<MyPageBean<MachineInventoryRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<MachineInventoryRecycleBean> data) {
                // Passed on as a page of MachineInventoryRecycleBean, a different item type from
                // the summary page.
                inventoryManageNewsListener.onGetMachineInventorySuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<MachineInventoryRecycleBean>> BaseResponse) {

            }
        });
    }

    // 库存入机
    public void machineIn(final InventoryManageNewsListener inventoryManageNewsListener, HashMap<String, Object> params){
        // Moves stock into a machine. The reply body is not read; only success is reported.
        RetrofitServiceManager.getInstance().getApiService().machineIn(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                inventoryManageNewsListener.onMachineInSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }

    // 库存出机
    public void machineOut(final InventoryManageNewsListener inventoryManageNewsListener, HashMap<String, Object> params){
        // Mirror of machineIn for taking stock out, with its own endpoint and listener method.
        RetrofitServiceManager.getInstance().getApiService().machineOut(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                inventoryManageNewsListener.onMachineOutSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }
}
