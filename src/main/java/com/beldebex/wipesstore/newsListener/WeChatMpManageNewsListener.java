/*
 * Callbacks for the official account list: the accounts as a plain List rather than a page, and a
 * successful bind.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.WeChatMpManageRecycleBean;

import java.util.List;

/**
 * 说明 ：微信公众号管理回调
 */
public interface WeChatMpManageNewsListener {
    void onGetWeChatMpListSuccess(List<WeChatMpManageRecycleBean> weChatMpList);

    void onBindWeChatMpSuccess();
}
