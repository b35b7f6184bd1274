/*
 * Callbacks for the store video list: the loaded list, and a finished deletion.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.VideoListBean;

/**
 * 说明 ：店铺视频管理回调
 */
public interface VideoManageNewsListener {
    void onGetVideoListSuccess(VideoListBean videoList);

    void onDeleteVideoSuccess();
}
