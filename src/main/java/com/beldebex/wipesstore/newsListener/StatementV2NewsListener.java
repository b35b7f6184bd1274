/*
 * Callback interface for statements: one StatementSheetBean, a plain list of MachineSummaryBean
 * entries, and one StatementRecycleBean holding the list data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MachineSummaryBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementSheetBean;

import java.util.List;

public interface StatementV2NewsListener {

    void onGetStatementSheetSuccess(StatementSheetBean statementSheet);

    void onGetMachineSummarySuccess(List<MachineSummaryBean> summaryList);

    void onGetListSuccess(StatementRecycleBean statementList);
}
