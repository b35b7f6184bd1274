/*
 * Callback interface with a WeChatBindBean bind result and three signals that carry no data:
 * unbind, info change and account close.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.WeChatBindBean;

public interface MyInformationNewsListener {

    void onBindSuccess(WeChatBindBean weChatBindBean);

    void onUnBindSuccess();

    void onChangeUserInfoSuccess();

    void onCloseAccountSuccess();
}
