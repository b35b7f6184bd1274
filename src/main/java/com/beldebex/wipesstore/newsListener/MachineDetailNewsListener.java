/*
 * Callback interface for machine detail. Loading has separate success and error callbacks, and the
 * change callbacks report completion. Two of them carry data: a shop name string and a locked
 * flag.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

public interface MachineDetailNewsListener {
    void onMachineDetailSuccess(MachineDetailBean machineDetail);
    void onMachineDetailError();
    void onChangeShopSuccess(String shopName);
    void onChangeStatusSuccess(boolean locked);
    void onChangeMachineMessageSuccess();
    void onChangeMachineModeSuccess();
    void onGetMachineModeListSuccess(List<NormalMapBean> modeList);
}
