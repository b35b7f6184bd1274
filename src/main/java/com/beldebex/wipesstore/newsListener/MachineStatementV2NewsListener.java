/*
 * Callback interface for machine statement data: the parameters, a paged StatementMachineBean list
 * and one rank bean.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StatementMachineBean;
import com.beldebex.wipesstore.bean.StatementMachineRankBean;

import java.util.List;
import java.util.Map;

public interface MachineStatementV2NewsListener {
    /**
     * Parameter options arrive grouped by String key, and each key maps to its own NormalMapBean
     * list.
     */
    void onGetMachineStatementParam(Map<String,List<NormalMapBean>> normalMaps);

    void onGetStatementMachineSuccess(MyPageBean<StatementMachineBean> statementMachine);

    void onGetStatementMachineRankSuccess(StatementMachineRankBean statementMachineRank);
}
