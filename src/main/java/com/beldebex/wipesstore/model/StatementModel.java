/*
 * Requests the statement report from the shared Retrofit API service and hands the parsed
 * StatementReportBean to the listener once the queued call succeeds.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.StatementReportBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.StatementNewsListener;

public class StatementModel {
    public void getReport(final StatementNewsListener statementNewsListener){
        RetrofitServiceManager.getInstance().getApiService().statementReport().enqueue(new MyCallBack<StatementReportBean>() {
            @Override
            public void onResponseHanded(StatementReportBean data) {
                statementNewsListener.onGetReportSuccess(data);
            }

            // Errors are swallowed, so the listener gets no callback and nothing is shown.
            @Override
            public void onResponseError(BaseResponse<StatementReportBean> bean) {

            }
        });
    }
}
