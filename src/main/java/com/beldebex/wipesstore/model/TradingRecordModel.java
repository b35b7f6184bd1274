/*
 * Fetches trading records as pages and a summary for one month, passing both to the same
 * TradingRecordNewsListener. The class keeps no state, so each call stands alone.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.TradingRecordRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.TradingRecordNewsListener;

import java.util.HashMap;

public class TradingRecordModel {
    public void getTradingRecord(TradingRecordNewsListener tradingRecordNewsListener,HashMap<String,String> map){
        // Records arrive as a page bean and are forwarded without change.
        RetrofitServiceManager.getInstance().getApiService().tradingRecord(map)
                .enqueue(new MyCallBack<MyPageBean<TradingRecordRecycleBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<TradingRecordRecycleBean> t) {
                        tradingRecordNewsListener.onGetTradingRecordSuccess(t);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<TradingRecordRecycleBean>> response) {

                    }
                });
    }
    public void getTradingRecordSummary(boolean isFirst,TradingRecordNewsListener tradingRecordNewsListener,HashMap<String,String> map){
        // The summary comes back as the same bean type as a record entry. It is tagged here with
        // item type 1 and stamped with the year and month values read from the request map, so the
        // bean carries exactly the strings the caller sent, in whatever format they were sent.
        // isFirst is not used here and is passed through untouched to the listener.
        RetrofitServiceManager.getInstance().getApiService().tradingSummary(map)
                .enqueue(new MyCallBack<TradingRecordRecycleBean>() {
                    @Override
                    public void onResponseHanded(TradingRecordRecycleBean bean) {
                        bean.setItemType(1);
                        bean.setYear(map.get("year"));
                        bean.setMonth(map.get("month"));
                        tradingRecordNewsListener.onGetTradingSummarySuccess(isFirst,bean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<TradingRecordRecycleBean> response) {

                    }
                });
    }
}
