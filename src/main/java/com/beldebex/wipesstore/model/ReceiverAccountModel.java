/*
 * Wraps three collection-account calls on the shared API service: loading the collection config,
 * saving an edited AgentCollectionBean, and uploading a collection image. Each method enqueues an
 * asynchronous Retrofit call and forwards the decoded payload to a matching
 * ReceiverAccountNewsListener callback. Error responses reach an empty handler, so the listener
 * hears nothing on failure. The class holds no state, so the calls may be made in any order.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.AgentCollectionBean;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ReceiverAccountNewsListener;

import okhttp3.MultipartBody;

public class ReceiverAccountModel {
    /**
     * Fetches the current collection config, and the listener's onGetCollectionSuccess receives
     * the returned CollectionConfigBean.
     */
    public void getCollection(ReceiverAccountNewsListener receiverAccountNewsListener){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .collectionConfig()
                .enqueue(new MyCallBack<UserInfoBean.CollectionConfigBean>() {
                    @Override
                    public void onResponseHanded(UserInfoBean.CollectionConfigBean userCollectionConfig) {
                        receiverAccountNewsListener.onGetCollectionSuccess(userCollectionConfig);
                    }

                    @Override
                    public void onResponseError(BaseResponse<UserInfoBean.CollectionConfigBean> baseResponse) {

                    }
                });
    }

    /**
     * Sends the edited info and reports the config the server returns, using the same
     * CollectionConfigBean type as getCollection.
     */
    public void editCollection(ReceiverAccountNewsListener receiverAccountNewsListener, AgentCollectionBean info){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .updateCollection(info)
                .enqueue(new MyCallBack<UserInfoBean.CollectionConfigBean>() {
                    @Override
                    public void onResponseHanded(UserInfoBean.CollectionConfigBean userCollectionConfig) {
                        receiverAccountNewsListener.onEditCollectionSuccess(userCollectionConfig);
                    }

                    @Override
                    public void onResponseError(BaseResponse<UserInfoBean.CollectionConfigBean> baseResponse) {

                    }
                });
    }

    /**
     * Uploads one multipart image part. payTypeEnum is not sent to the server; it is passed back
     * to the listener with the returned string so the listener can tell which pay type the upload
     * belongs to.
     */
    public void uploadCollectionImg(ReceiverAccountNewsListener receiverAccountNewsListener, MultipartBody.Part pic, PayTypeEnum payTypeEnum){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .uploadCollectionImg(pic)
                .enqueue(new MyCallBack<String>() {
                    @Override
                    public void onResponseHanded(String s) {
                        receiverAccountNewsListener.onUploadImgSuccess(s,payTypeEnum);
                    }

                    @Override
                    public void onResponseError(BaseResponse<String> baseResponse) {

                    }
                });
    }
}
