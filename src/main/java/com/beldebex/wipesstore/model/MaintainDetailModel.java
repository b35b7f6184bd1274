/*
 * Requests the detail of one awaiting maintenance record by sending the caller's query map to the
 * maintainAwaitDetail endpoint, then passes the decoded MaintainRecycleBean to the listener. The
 * request is queued asynchronously, so the method returns at once and the listener is called
 * later.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MaintainRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MaintainDetailNewsListener;

import java.util.HashMap;

public class MaintainDetailModel {

    public void getAwaitMaintainDetail(MaintainDetailNewsListener maintainDetailNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().maintainAwaitDetail(map).enqueue(new MyCallBack<MaintainRecycleBean>() {
            @Override
            public void onResponseHanded(MaintainRecycleBean maintainRecycleBean) {
                maintainDetailNewsListener.onMaintainDetailSuccess(maintainRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<MaintainRecycleBean> response) {

            }
        });
    }

}
