/*
 * Two callbacks: one delivers a single StatementSheetBean summary, the other a MyPageBean page of
 * StatementRecycleBean records.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementSheetBean;

public interface AllStatementNewsListener {

    void onGetHomeSuccess(StatementSheetBean sheetBean);

    void onGetListSuccess(MyPageBean<StatementRecycleBean> pageBean);
}
