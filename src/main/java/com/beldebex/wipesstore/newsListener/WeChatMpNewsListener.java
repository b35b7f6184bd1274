/*
 * Callbacks for a store's official account: one for each successful action (stop, start, set
 * number, unbind) and one with the loaded detail.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.OaDetailBean;

/**
 * 说明 ：门店微信公众号详情回调
 */
public interface WeChatMpNewsListener {
    void onStopSuccess();

    void onStartSuccess();

    void onSetNumberSuccess();

    void onUnbindSuccess();

    void onGetOaDetailSuccess(OaDetailBean oaDetail);
}
