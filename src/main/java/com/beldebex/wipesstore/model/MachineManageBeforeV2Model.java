/*
 * Fetches the machine summary list from the V2 summary endpoint with the caller's params and
 * passes the List of MachineSummaryV2Bean straight to onGetMachineSummarySuccess. The call is
 * enqueued, so the listener fires after the method returns, and an error response does not reach
 * it.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MachineSummaryV2Bean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MachineManageBeforeV2NewsListener;

import java.util.HashMap;
import java.util.List;

public class MachineManageBeforeV2Model {

    public void getMachineSummary(final MachineManageBeforeV2NewsListener machineManageBeforeV2NewsListener,
                                  HashMap<String, String> params) {
        RetrofitServiceManager.getInstance().getApiService().machineSummaryV2(params).enqueue(new MyCallBack<List<MachineSummaryV2Bean>>() {
            @Override
            public void onResponseHanded(List<MachineSummaryV2Bean> data) {
                machineManageBeforeV2NewsListener.onGetMachineSummarySuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<MachineSummaryV2Bean>> baseResponse) {

            }
        });
    }
}
