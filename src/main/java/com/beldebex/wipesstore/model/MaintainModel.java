/*
 * Loads awaiting maintenance records by sending the caller's query map to the maintainAwaitList
 * endpoint and handing the decoded MyPageBean wrapper to the listener. The class keeps no state:
 * each call queues its own request and returns before the response arrives.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MaintainRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MaintainNewsListener;

import java.util.HashMap;

public class MaintainModel {



    public void getAwaitList(MaintainNewsListener maintainNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().maintainAwaitList(map).enqueue(new MyCallBack<MyPageBean<MaintainRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<MaintainRecycleBean> myPageBean) {
                maintainNewsListener.onMaintainAwaitListSuccess(myPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<MaintainRecycleBean>> response) {

            }
        });
    }

}
