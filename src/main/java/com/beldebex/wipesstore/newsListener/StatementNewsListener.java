/*
 * Callback receiving the statement report after it loads successfully.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.StatementReportBean;

public interface StatementNewsListener {
    void onGetReportSuccess(StatementReportBean data);
}
