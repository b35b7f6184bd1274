/*
 * Requests the maintenance await list from the shared Retrofit API service and passes the parsed
 * MaintainNext1RecycleBean to the listener once the queued call succeeds.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MaintainNext1RecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MaintainNext1NewsListener;

public class MaintainNext1Model {
    public void getAwaitList(final MaintainNext1NewsListener maintainNext1NewsListener) {
        RetrofitServiceManager.getInstance().getApiService().maintainAwaitList().enqueue(new MyCallBack<MaintainNext1RecycleBean>() {
            @Override
            public void onResponseHanded(MaintainNext1RecycleBean data) {
                maintainNext1NewsListener.onMaintainAwaitListSuccess(data);
            }

            // Errors are swallowed: the listener is never told, so a caller waiting on it gets no
            // callback and no message.
            @Override
            public void onResponseError(BaseResponse<MaintainNext1RecycleBean> bean) {

            }
        });
    }
}
