/*
 * Fetches device-analysis data for a statement screen through three independent asynchronous
 * requests: the filter parameters, a per-machine statement list and a machine ranking. Each method
 * takes a query map built by the caller and passes it unchanged to the matching API endpoint. When
 * the callback reports a handled response, the decoded body goes to the given listener. The class
 * holds no state, so calls may come in any order and concurrent calls share no data.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StatementMachineBean;
import com.beldebex.wipesstore.bean.StatementMachineRankBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MachineStatementV2NewsListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineStatementV2Model {


    /**
     * The result arrives as a map from a group key to a list of entries and is forwarded as-is.
     * The method returns as soon as the request is queued, before any response.
     */
    public void getMachineStatementParam(MachineStatementV2NewsListener machineNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().deviceAnalysisParam(map).enqueue(new MyCallBack<Map<String, List<NormalMapBean>>>() {
            @Override
            public void onResponseHanded(Map<String, List<NormalMapBean>> list) {
                machineNewsListener.onGetMachineStatementParam(list);
            }

            @Override
            public void onResponseError(BaseResponse<Map<String, List<NormalMapBean>>> response) {

            }
        });
    }

    /**
     * The listener receives the whole MyPageBean wrapper, not just the items inside it.
     */
    public void getStatementMachine(MachineStatementV2NewsListener machineNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().deviceAnalysis(map).enqueue(new MyCallBack<MyPageBean<StatementMachineBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<StatementMachineBean> myPageBean) {
                machineNewsListener.onGetStatementMachineSuccess(myPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<StatementMachineBean>> response) {

            }
        });
    }

    /**
     * The ranking body is forwarded as one object, with no list unwrapping.
     */
    public void getStatementMachineRank(MachineStatementV2NewsListener machineNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().deviceRank(map).enqueue(new MyCallBack<StatementMachineRankBean>() {
            @Override
            public void onResponseHanded(StatementMachineRankBean statementMachineRank) {
                machineNewsListener.onGetStatementMachineRankSuccess(statementMachineRank);
            }

            @Override
            public void onResponseError(BaseResponse<StatementMachineRankBean> response) {

            }
        });
    }


}
