/*
 * Fetches contract data: a preview and a download path. Both stateless methods send the caller's
 * map through the API service from the RetrofitServiceManager singleton. Each hands the parsed
 * ProtocolDownloadBean to its own listener method from onResponseHanded, and error responses
 * notify no listener method.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.ProtocolDownloadBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ProtocolNewsListener;

import java.util.HashMap;

public class ProtocolModel {
    /**
     * contractPreview and contractDownload yield the same ProtocolDownloadBean type. Only the
     * listener method called, onGetProtocolSuccess or onGetProtocolDownloadPathSuccess, tells the
     * caller which request finished.
     */
    public void getProtocol(ProtocolNewsListener protocolNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().contractPreview(hashMap).enqueue(new MyCallBack<ProtocolDownloadBean>() {
            @Override
            public void onResponseError(BaseResponse<ProtocolDownloadBean> baseResponse) {

            }

            @Override
            public void onResponseHanded(ProtocolDownloadBean protocolDownloadBean) {
                protocolNewsListener.onGetProtocolSuccess(protocolDownloadBean);
            }
        });
    }

    public void getProtocolDownloadPath(ProtocolNewsListener protocolNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().contractDownload(hashMap).enqueue(new MyCallBack<ProtocolDownloadBean>() {
            @Override
            public void onResponseError(BaseResponse<ProtocolDownloadBean> baseResponse) {

            }

            @Override
            public void onResponseHanded(ProtocolDownloadBean protocolDownloadBean) {
                protocolNewsListener.onGetProtocolDownloadPathSuccess(protocolDownloadBean);
            }
        });
    }
}
