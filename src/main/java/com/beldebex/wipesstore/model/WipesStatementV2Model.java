/*
 * Fetches three kinds of report data through WipesStatementV2NewsListener: a parameter map, a
 * paged list of StatementWipesBean and a paged list of StatementRecycleBean. Each request is
 * driven only by the caller's map and queued with enqueue. Only handled responses reach the
 * listener, and no state is kept between calls.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementWipesBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.WipesStatementV2NewsListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method here is independent, so the parameter fetch need not run before the list requests.
 */
public class WipesStatementV2Model {

    /**
     * The reply is a map from a String key to a list of NormalMapBean, and the listener receives
     * that same map object.
     */
    public void getWipesStatementParam(final WipesStatementV2NewsListener wipesStatementV2NewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().towelAnalysisParam(map)
                .enqueue(new MyCallBack<Map<String, List<NormalMapBean>>>() {
                    @Override
                    public void onResponseHanded(Map<String, List<NormalMapBean>> listMap) {
                        wipesStatementV2NewsListener.onGetWipesStatementParam(listMap);
                    }

                    @Override
                    public void onResponseError(BaseResponse<Map<String, List<NormalMapBean>>> baseResponse) {

                    }
                });
    }

    /**
     * No paging keys are added here, so any page number or size must already be in the map; the
     * result comes back as one MyPageBean page.
     */
    public void getStatementWipes(final WipesStatementV2NewsListener wipesStatementV2NewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().towelAnalysis(map)
                .enqueue(new MyCallBack<MyPageBean<StatementWipesBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<StatementWipesBean> myPageBean) {
                        wipesStatementV2NewsListener.onGetStatementWipesSuccess(myPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<StatementWipesBean>> baseResponse) {

                    }
                });
    }

    /**
     * Same shape as getStatementWipes but calls wipesStateDetail, and its page items are
     * StatementRecycleBean.
     */
    public void getWipesStateDetail(final WipesStatementV2NewsListener wipesStatementV2NewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().wipesStateDetail(map)
                .enqueue(new MyCallBack<MyPageBean<StatementRecycleBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<StatementRecycleBean> myPageBean) {
                        wipesStatementV2NewsListener.onGetWipesStatementDetailSuccess(myPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<StatementRecycleBean>> baseResponse) {

                    }
                });
    }
}
