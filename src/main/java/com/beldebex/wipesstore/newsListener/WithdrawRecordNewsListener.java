/*
 * Callbacks for withdrawal records: the loaded list, and a successfully cancelled withdrawal.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.WithdrawRecordRecycleBean;

/**
 * 说明 ：提现记录回调
 */
public interface WithdrawRecordNewsListener {
    void onGetListSuccess(WithdrawRecordRecycleBean withdrawRecord);

    void onCancelSuccess();
}
