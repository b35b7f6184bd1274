/*
 * Callbacks for the wipes report screen: its filter parameters, a page of per-wipes figures, a
 * page of detail rows, and one ranking bean that is not paged.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementWipesBean;
import com.beldebex.wipesstore.bean.StatementWipesRankBean;

import java.util.List;
import java.util.Map;

/**
 * 说明 ：毛巾报表回调. The map keys group the NormalMapBean lists, as in
 * MachineStatementV2NewsListener.
 */
public interface WipesStatementV2NewsListener {
    void onGetWipesStatementParam(Map<String, List<NormalMapBean>> normalMaps);

    void onGetStatementWipesSuccess(MyPageBean<StatementWipesBean> statementWipes);

    void onGetWipesStatementDetailSuccess(MyPageBean<StatementRecycleBean> statementDetail);

    void onGetStatementWipesRankSuccess(StatementWipesRankBean statementWipesRank);
}
