/*
 * Callback interface with a paged TopUpRecordRecycleBean list and a cancel signal that carries no
 * data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.TopUpRecordRecycleBean;

public interface TopUpRecordNewsListener {

    void onGetTopUpRecordSuccess(MyPageBean<TopUpRecordRecycleBean> topUpRecord);

    void onCancelSuccess();
}
