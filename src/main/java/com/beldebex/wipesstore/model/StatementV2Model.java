/*
 * Loads statement data in two forms: a grouped list from statementGroup and a sheet from
 * statementSheet, each queried with a caller-built map. Results go to separate
 * StatementV2NewsListener callbacks. Error responses are swallowed by empty handlers, and the two
 * calls share no state.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementSheetBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.StatementV2NewsListener;

import java.util.HashMap;

public class StatementV2Model {
    /**
     * Delivers the grouped result as one StatementRecycleBean through onGetListSuccess.
     */
    public void getStatementList(StatementV2NewsListener statementV2NewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .statementGroup(map)
                .enqueue(new MyCallBack<StatementRecycleBean>() {
                    @Override
                    public void onResponseHanded(StatementRecycleBean statementRecycleBean) {
                        statementV2NewsListener.onGetListSuccess(statementRecycleBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<StatementRecycleBean> baseResponse) {

                    }
                });
    }

    /**
     * Independent of getStatementList. The two may run together and finish in either order, and
     * the sheet arrives through onGetStatementSheetSuccess.
     */
    public void getStatementSheet(StatementV2NewsListener statementV2NewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .statementSheet(map)
                .enqueue(new MyCallBack<StatementSheetBean>() {
                    @Override
                    public void onResponseHanded(StatementSheetBean statementSheetBean) {
                        statementV2NewsListener.onGetStatementSheetSuccess(statementSheetBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<StatementSheetBean> baseResponse) {

                    }
                });
    }
}
