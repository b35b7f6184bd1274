/*
 * Callbacks for the trading record screen: one delivers a page of records, the other a single
 * summary bean together with an isRefresh flag.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.TradingRecordRecycleBean;

/**
 * 说明 ：交易记录回调
 */
public interface TradingRecordNewsListener {
    void onGetTradingRecordSuccess(MyPageBean<TradingRecordRecycleBean> tradingRecord);

    void onGetTradingSummarySuccess(boolean isRefresh, TradingRecordRecycleBean summary);
}
