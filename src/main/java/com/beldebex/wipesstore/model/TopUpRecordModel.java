/*
 * Lists past top-ups page by page and cancels one top-up, each through a single queued request
 * whose outcome goes to the given TopUpRecordNewsListener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.TopUpRecordRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.TopUpRecordNewsListener;

import java.util.HashMap;

public class TopUpRecordModel {
    public void getTopUpRecord(TopUpRecordNewsListener topUpRecordNewsListener,HashMap<String,String> map){
        // The page bean is passed on unchanged. Any paging keys come from the caller's map.
        RetrofitServiceManager.getInstance().getApiService().topUpRecord(map)
                .enqueue(new MyCallBack<MyPageBean<TopUpRecordRecycleBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<TopUpRecordRecycleBean> t) {
                        topUpRecordNewsListener.onGetTopUpRecordSuccess(t);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<TopUpRecordRecycleBean>> response) {

                    }
                });
    }
    public void cancel(TopUpRecordNewsListener topUpRecordNewsListener,HashMap<String,String> map){
        // Cancellation ignores the body and sends only onCancelSuccess, so the record list is not
        // refreshed here. The caller must fetch the records again to see the change.
        RetrofitServiceManager.getInstance().getApiService().topUpCancel(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        topUpRecordNewsListener.onCancelSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
}
