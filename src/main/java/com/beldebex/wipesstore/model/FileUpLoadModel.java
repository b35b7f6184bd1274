/*
 * Uploads one multipart file part to the address held in MyUrl.fileUrl and hands the returned
 * string to a FileUpLoadNewsListener, or shows the error response's message as a short toast.
 */
package com.beldebex.wipesstore.model;

import android.widget.Toast;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.FileUpLoadNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import okhttp3.MultipartBody;

public class FileUpLoadModel {
    public void upLoadFile(final FileUpLoadNewsListener fileUpLoadNewsListener, MultipartBody.Part file) {
        // The call is queued asynchronously, so onUploadSuccess runs after upLoadFile has
        // returned.
        RetrofitServiceManager.getInstance().getApiService().upLoadFile(MyUrl.fileUrl, file).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String data) {
                fileUpLoadNewsListener.onUploadSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<String> bean) {
                Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }

        });
    }
}
