/*
 * Single-method callback interface that delivers one StatementHomeBean.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.StatementHomeBean;

public interface StatementV3NewsListener {
    void onGetStatementHomeSuccess(StatementHomeBean statementHome);
}
