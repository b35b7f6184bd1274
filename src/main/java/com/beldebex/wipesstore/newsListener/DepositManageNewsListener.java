/*
 * Callbacks for a list of DepositManageRecycleBean items, an edit success with no data, and an
 * agent model type passed as a String.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.DepositManageRecycleBean;

import java.util.List;

public interface DepositManageNewsListener {

    void onGetMachineDepositSuccess(List<DepositManageRecycleBean> list);

    void onEditDepositSuccess();

    void onGetAgentModelType(String agentModelType);
}
