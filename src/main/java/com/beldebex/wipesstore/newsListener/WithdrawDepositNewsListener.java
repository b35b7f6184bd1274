/*
 * Callbacks for a withdrawal: success by bank card, success by WeChat, or an error.
 */
package com.beldebex.wipesstore.newsListener;

/**
 * 说明 ：提现回调
 */
public interface WithdrawDepositNewsListener {
    void onCardWithdrawSuccess();

    void onWeChatWithdrawSuccess();

    void onWithdrawError();
}
