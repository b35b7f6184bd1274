/*
 * Callbacks reporting whether a video upload succeeded or failed.
 */
package com.beldebex.wipesstore.newsListener;

/**
 * 说明 ：视频上传回调
 */
public interface VideoUpLoadNewsListener {
    void onUploadVideoSuccess();

    void onUploadFail();
}
