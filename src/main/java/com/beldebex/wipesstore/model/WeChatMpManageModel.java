/*
 * Lists the WeChat official accounts and binds a new one, each through a single queued request on
 * the shared API service. Each result goes to the given WeChatMpManageNewsListener.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.WeChatMpManageRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.WeChatMpManageNewsListener;

import java.util.HashMap;
import java.util.List;

public class WeChatMpManageModel {
    //获取微信公众号管理数据
    public void WeChatMpManageList(WeChatMpManageNewsListener weChatMpManageNewsListener,HashMap<String,String> map){
        // The reply is typed as a plain List rather than a page bean, so the listener gets the
        // entries directly with no page wrapper to track.
        RetrofitServiceManager.getInstance().getApiService().weChatMpList(map)
                .enqueue(new MyCallBack<List<WeChatMpManageRecycleBean>>() {
                    @Override
                    public void onResponseHanded(List<WeChatMpManageRecycleBean> weChatMpManageRecycleBeans) {
                        weChatMpManageNewsListener.onGetWeChatMpListSuccess(weChatMpManageRecycleBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<WeChatMpManageRecycleBean>> response) {

                    }
                });
    }

    //微信公众号绑定
    public void BindWeChatMp(WeChatMpManageNewsListener weChatMpManageNewsListener, HashMap<String,String> map){
        // Binding discards the body and sends only onBindWeChatMpSuccess. Callers must reload
        // through WeChatMpManageList to show the newly bound account.
        RetrofitServiceManager.getInstance().getApiService().bindWeChatMp(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        weChatMpManageNewsListener.onBindWeChatMpSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
}
