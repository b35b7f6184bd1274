/*
 * Callback interface built on MachineDetailBean nested types. It delivers one SpecDataBean or a
 * list of SpecListBean entries, and its two change callbacks carry no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MachineDetailBean;

import java.util.List;

public interface MachineDetailWipesMoreNewsListener {
    void onGetWipesDataSuccess(MachineDetailBean.SpecDataBean specData);
    void onGetWipesListSuccess(List<MachineDetailBean.SpecDataBean.SpecListBean> specListBeans);
    void onChangeWipeShowSuccess();
    void onChangeAdjustTimeSuccess();
}
