/*
 * Callback that delivers the account binding code as a String.
 */
package com.beldebex.wipesstore.newsListener;

/**
 * 说明 ：微信公众号绑定二维码回调
 */
public interface WeChatMpCodeNewsListener {
    void onGetMpCodeSuccess(String code);
}
