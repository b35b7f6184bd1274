/*
 * Sends the two refund requests: uploading an image and committing the refund. Both methods are
 * stateless, enqueue a call on the API service from the RetrofitServiceManager singleton, and
 * notify the OrderRefundNewsListener only from onResponseHanded.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.OrderRefundNewsListener;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class OrderRefundModel {
    /**
     * The multipart part is sent as the caller built it, and the returned String, named fileUrl
     * here, is passed to onPutImgSuccess untouched.
     */
    public void upDateImg(OrderRefundNewsListener orderRefundNewsListener, MultipartBody.Part body) {
        RetrofitServiceManager.getInstance().getApiService().refundImg(body).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }

            @Override
            public void onResponseHanded(String fileUrl) {
                orderRefundNewsListener.onPutImgSuccess(fileUrl);
            }
        });
    }

    /**
     * The map is forwarded unchanged, and nothing from the response body reaches the listener.
     */
    public void commitRefund(OrderRefundNewsListener orderRefundNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().refundCommit(hashMap).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                orderRefundNewsListener.onCommitSuccess();
            }
        });
    }
}
