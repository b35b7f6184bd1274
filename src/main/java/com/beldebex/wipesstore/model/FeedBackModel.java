/*
 * Sends feedback, uploads a feedback file and fetches feedback types, reporting each to a
 * FeedBackNewsListener. Submitting passes a caller-built string map and signals only success; the
 * upload sends one multipart part and returns the server's string reply; the type request passes a
 * string map and returns a FeedbackTypeRecycleBean. The upload and the submission are separate
 * requests: nothing here links the string returned by the upload to the map sent with goFeedBack,
 * so the caller has to do that itself.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.FeedbackTypeRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.FeedBackNewsListener;

import java.util.HashMap;

import okhttp3.MultipartBody;
import retrofit2.Call;

public class FeedBackModel {
    /**
     * requestFeedBackBean is sent unchanged; the Object reply is discarded.
     */
    public void goFeedBack(final FeedBackNewsListener feedBackNewsListener,HashMap<String, String> requestFeedBackBean) {
        final Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().feedBack(requestFeedBackBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object feedBackBean) {
                feedBackNewsListener.onFeedBackSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {
            }
        });
    }

    /**
     * file must already be a built MultipartBody.Part; the string the server returns goes to
     * onUploadSuccess.
     */
    public void goFeedBackFile(final FeedBackNewsListener feedBackNewsListener, MultipartBody.Part file) {
        final Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().feedBackFile(file);
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String file) {
                feedBackNewsListener.onUploadSuccess(file);
            }

            @Override
            public void onResponseError(BaseResponse<String> stringBaseResponse) {
            }
        });
    }

    /**
     * param goes to feedBackType; the single FeedbackTypeRecycleBean reply goes to
     * onGetFeedBackTypeSuccess.
     */
    public void getFeedBackType(final FeedBackNewsListener feedBackNewsListener,HashMap<String,String>param){
        final Call<BaseResponse<FeedbackTypeRecycleBean>> call= RetrofitServiceManager.getInstance().getApiService().feedBackType(param);
        call.enqueue(new MyCallBack<FeedbackTypeRecycleBean>() {
            @Override
            public void onResponseHanded(FeedbackTypeRecycleBean feedbackTypeRecycleBeans) {
                feedBackNewsListener.onGetFeedBackTypeSuccess(feedbackTypeRecycleBeans);
            }

            @Override
            public void onResponseError(BaseResponse<FeedbackTypeRecycleBean> listBaseResponse) {

            }
        });
    }
}
