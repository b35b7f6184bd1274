/*
 * Reports either a payment body wrapped in a PayOrderBean or a balance payment that succeeded with
 * no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.PayOrderBean;

public interface BillPayNewsListener {

    void onGetWeChatPayBodySuccess(PayOrderBean payOrderBean);

    void onGetBalancePaySuccess();

}
