/*
 * Requests the maintenance finish list from the shared Retrofit API service and passes the parsed
 * MaintainNext2RecycleBean to the listener once the queued call succeeds.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MaintainNext2RecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MaintainNext2NewsListener;

public class MaintainNext2Model {
    public void getFinishList(final MaintainNext2NewsListener maintainNext2NewsListener) {
        RetrofitServiceManager.getInstance().getApiService().maintainFinishList().enqueue(new MyCallBack<MaintainNext2RecycleBean>() {
            @Override
            public void onResponseHanded(MaintainNext2RecycleBean data) {
                maintainNext2NewsListener.onGetFinishSuccess(data);
            }

            // Errors are swallowed: the listener is never told, so a caller waiting on it gets no
            // callback and no message.
            @Override
            public void onResponseError(BaseResponse<MaintainNext2RecycleBean> bean) {

            }
        });
    }
}
