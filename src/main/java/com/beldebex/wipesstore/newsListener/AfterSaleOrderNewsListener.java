/*
 * Callbacks for a loaded after-sale order list plus no-data success signals for cancelling an
 * order and sending an express.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.AfterSaleOrderNextRecycleBean;

public interface AfterSaleOrderNewsListener {

    void onGetOrderListSuccess(AfterSaleOrderNextRecycleBean afterSaleOrderNextRecycleBean);

    void onCancelOrderSuccess();

    void onSendExpressSuccess();
}
