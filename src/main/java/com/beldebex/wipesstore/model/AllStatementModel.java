/*
 * Supplies statement data through two asynchronous reads: a summary from reportAnalysis and a
 * paged detail list from wipesStateDetail. Both take the caller's map and report to different
 * AllStatementNewsListener methods, so the summary and list can load in parallel and arrive in
 * either order. Nothing is cached here.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementSheetBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AllStatementNewsListener;

import java.util.HashMap;

public class AllStatementModel {

    /**
     * Returns one StatementSheetBean summary rather than a page and passes it to onGetHomeSuccess.
     */
    public void getHome(final AllStatementNewsListener allStatementNewsListener, HashMap<String,String> map){
        RetrofitServiceManager.getInstance().getApiService().reportAnalysis(map)
                .enqueue(new MyCallBack<StatementSheetBean>() {
                    @Override
                    public void onResponseHanded(StatementSheetBean statementSheetBean) {
                        allStatementNewsListener.onGetHomeSuccess(statementSheetBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<StatementSheetBean> baseResponse) {

                    }
                });
    }

    /**
     * Each call fetches one page of StatementRecycleBean rows; any page choice must be in the map,
     * as none is added here.
     */
    public void getStatementList(final AllStatementNewsListener allStatementNewsListener, HashMap<String,String> map){
        RetrofitServiceManager.getInstance().getApiService().wipesStateDetail(map).enqueue(new MyCallBack<MyPageBean<StatementRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<StatementRecycleBean> entity) {
                allStatementNewsListener.onGetListSuccess(entity);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<StatementRecycleBean>> baseResponse) {

            }
        });
    }

}
