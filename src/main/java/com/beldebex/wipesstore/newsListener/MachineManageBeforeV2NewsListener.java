/*
 * Single-method callback interface that delivers a list of MachineSummaryV2Bean entries.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MachineSummaryV2Bean;

import java.util.List;

public interface MachineManageBeforeV2NewsListener {
    void onGetMachineSummarySuccess(List<MachineSummaryV2Bean> summaryList);
}
