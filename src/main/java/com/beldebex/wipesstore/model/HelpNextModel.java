/*
 * Loads help-centre content: a catalog list, and the text content for one catalog entry. Each call
 * is queued on the shared API service. A caller-supplied value travels to the listener together
 * with the result.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.HelpNextRecycleBean;
import com.beldebex.wipesstore.bean.WebContentBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.HelpNextNewsListener;

import java.util.HashMap;

public class HelpNextModel {
    // 获取帮助目录列表
    public void getHelpNextList(final HelpNextNewsListener helpNextNewsListener, HashMap<String, String> params, final Integer position){
        // position is not sent to the server. The callback keeps it and passes it back unchanged
        // next to data.
        RetrofitServiceManager.getInstance().getApiService().catalogList(params).enqueue(new MyCallBack<HelpNextRecycleBean>() {
            @Override
            public void onResponseHanded(HelpNextRecycleBean data) {
                helpNextNewsListener.onGetHelpNextListSuccess(data, position);
            }

            @Override
            public void onResponseError(BaseResponse<HelpNextRecycleBean> response) {

            }
        });
    }

    // 获取文本内容
    public void getWebContent(final HelpNextNewsListener helpNextNewsListener, HashMap<String, String> params, final String title){
        // Likewise, title only travels to onGetWebContentSuccess with the content; params alone
        // make up the request.
        RetrofitServiceManager.getInstance().getApiService().getByCatalogId(params).enqueue(new MyCallBack<WebContentBean>() {
            @Override
            public void onResponseHanded(WebContentBean data) {
                helpNextNewsListener.onGetWebContentSuccess(data, title);
            }

            @Override
            public void onResponseError(BaseResponse<WebContentBean> response) {

            }
        });
    }
}
