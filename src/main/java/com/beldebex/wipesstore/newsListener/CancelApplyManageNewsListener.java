/*
 * Callbacks for a page of CancelApplyManageRecycleBean items plus three no-data success signals:
 * agree, refund and exit.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.CancelApplyManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface CancelApplyManageNewsListener {

    void onGetListSuccess(MyPageBean<CancelApplyManageRecycleBean> pageBean);

    void onAgreeSuccess();

    void onRefundSuccess();

    void onExitSuccess();
}
