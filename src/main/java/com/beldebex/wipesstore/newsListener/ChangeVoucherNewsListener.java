/*
 * Single no-argument callback reporting that a voucher change succeeded.
 */
package com.beldebex.wipesstore.newsListener;

public interface ChangeVoucherNewsListener {

    void onChangeVoucherSuccess();
}
