/*
 * Uploads a video as a multipart request: text fields travel as RequestBody parts in the map and
 * the file as the separate Part. The listener hears of either success or failure.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.VideoUpLoadNewsListener;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VideoUpLoadModel {
    public void upLoadVideo(VideoUpLoadNewsListener videoUpLoadNewsListener,HashMap<String, RequestBody> map, MultipartBody.Part body){
        // The string body is discarded, since onUploadVideoSuccess takes no argument.
        RetrofitServiceManager.getInstance().getApiService().upLoadVideo(map, body)
                .enqueue(new MyCallBack<String>() {
                    @Override
                    public void onResponseHanded(String s) {
                        videoUpLoadNewsListener.onUploadVideoSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<String> response) {
                        // Unlike the other models here, an error response is passed on, through
                        // onUploadFail.
                        videoUpLoadNewsListener.onUploadFail();
                    }
                });
    }
}
