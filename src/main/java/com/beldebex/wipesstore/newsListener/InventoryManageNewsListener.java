/*
 * Callback interface for inventory. Both list callbacks arrive wrapped in MyPageBean, while the
 * machine in and out callbacks carry no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.InventoryManageRecycleBean;
import com.beldebex.wipesstore.bean.MachineInventoryRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface InventoryManageNewsListener {
    void onGetInventoryListSuccess(MyPageBean<InventoryManageRecycleBean> inventoryManageList);

    void onGetMachineInventorySuccess(MyPageBean<MachineInventoryRecycleBean> machineInventoryList);

    void onMachineInSuccess();

    void onMachineOutSuccess();
}
