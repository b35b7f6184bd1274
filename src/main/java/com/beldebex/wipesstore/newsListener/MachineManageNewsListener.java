/*
 * Callback interface for machine management. The machine list arrives paged in MyPageBean. Fault
 * types and trial times arrive as plain NormalMapBean lists, and faults arrive as a FaultListBean
 * list.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.FaultListBean;
import com.beldebex.wipesstore.bean.MachineManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

public interface MachineManageNewsListener {

    void onGetMachineListSuccess(MyPageBean<MachineManageRecycleBean> machineList);

    void onGetMachineFaultTypeSuccess(List<NormalMapBean> normalMapBeans);

    void onGetTrialTimeListSuccess(List<NormalMapBean> trialTimeList);

    void onGetMachineFaultListSuccess(List<FaultListBean> faultList);
}
