/*
 * Fetches data for the find screen: the banner list and a notice detail, each through an
 * asynchronous call on the shared API service. Each method returns as soon as the request is
 * queued. The given listener receives the parsed data later, from the MyCallBack success hook
 * onResponseHanded.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.FindBannerBean;
import com.beldebex.wipesstore.bean.NoticeDetailBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.FindNewsListener;

import java.util.ArrayList;

public class FindModel {
    // 获取发现Banner列表
    public void getFindBannerList(final FindNewsListener findNewsListener){
        // The listener is captured by the anonymous callback, which is why the parameter is
        // declared final.
        RetrofitServiceManager.getInstance().getApiService().bannerList().enqueue(new MyCallBack<ArrayList<FindBannerBean>>() {
            @Override
            public void onResponseHanded(ArrayList<FindBannerBean> data) {
                findNewsListener.onGetFindBannerListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<ArrayList<FindBannerBean>> BaseResponse) {

            }
        });
    }

    // 获取Notice详情
    public void getNoticeDetail(final FindNewsListener findNewsListener){
        RetrofitServiceManager.getInstance().getApiService().noticeDetail().enqueue(new MyCallBack<NoticeDetailBean>() {
            @Override
            public void onResponseHanded(NoticeDetailBean data) {
                findNewsListener.onGetNoticeDetailSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<NoticeDetailBean> BaseResponse) {

            }
        });
    }
}
