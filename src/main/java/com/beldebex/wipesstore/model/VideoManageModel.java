/*
 * Loads the video list and deletes a video, each as one queued request with the caller's parameter
 * map, and reports success to the given VideoManageNewsListener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.VideoListBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.VideoManageNewsListener;

import java.util.HashMap;

public class VideoManageModel {
    public void getVideoList(VideoManageNewsListener videoManageNewsListener,HashMap<String,String> map){
        // The whole VideoListBean goes to the listener. This model does no paging or filtering of
        // its own.
        RetrofitServiceManager.getInstance().getApiService().getVideoList(map).enqueue(new MyCallBack<VideoListBean>() {
            @Override
            public void onResponseHanded(VideoListBean videoListBean) {
                videoManageNewsListener.onGetVideoListSuccess(videoListBean);
            }

            @Override
            public void onResponseError(BaseResponse<VideoListBean> response) {

            }
        });
    }
    public void deleteVideo(VideoManageNewsListener videoManageNewsListener,HashMap<String,String> map){
        // Deletion ignores the response body and fires only onDeleteVideoSuccess. The list must be
        // fetched again with getVideoList to drop the removed item.
        RetrofitServiceManager.getInstance().getApiService().deleteVideo(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        videoManageNewsListener.onDeleteVideoSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
}
