/*
 * Uploads one image part through the voucherImg call and hands the server's string reply to the
 * listener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ConfirmPictureNewsListener;

import okhttp3.MultipartBody;
import retrofit2.Call;

public class ConfirmPictureModel {
    /**
     * file must already be a built MultipartBody.Part; this method sends it as is and adds no form
     * fields.
     */
    public void confirmOrderPicture(final ConfirmPictureNewsListener confirmPictureNewsListener, MultipartBody.Part file) {
        final Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().voucherImg(file);
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String voucherPic) {
                // The returned string is passed on unchanged.
                confirmPictureNewsListener.onConfirmPictureSuccess(voucherPic);
            }

            @Override
            public void onResponseError(BaseResponse<String> stringBaseResponse) {
            }
        });
    }
}
