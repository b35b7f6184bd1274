/*
 * Fetches the statement home data with one asynchronous statementHome call using the caller's map,
 * and hands the StatementHomeBean to onGetStatementHomeSuccess. An error response produces no
 * callback.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.StatementHomeBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.StatementV3NewsListener;

import java.util.HashMap;

public class StatementV3Model {
    /**
     * Holds no state, so each call starts a new request and each success reaches the listener.
     */
    public void getStatementHome(StatementV3NewsListener statementV3NewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .statementHome(map)
                .enqueue(new MyCallBack<StatementHomeBean>() {
                    @Override
                    public void onResponseHanded(StatementHomeBean statementHomeBean) {
                        statementV3NewsListener.onGetStatementHomeSuccess(statementHomeBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<StatementHomeBean> baseResponse) {

                    }
                });
    }
}
