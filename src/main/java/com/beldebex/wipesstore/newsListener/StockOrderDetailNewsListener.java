/*
 * Callback interface with one OrderDetailRecycleBean callback and a confirm signal that carries no
 * data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.OrderDetailRecycleBean;

public interface StockOrderDetailNewsListener {
    void onGetOrderDetailSuccess(OrderDetailRecycleBean orderDetail);

    void onConfirmOrderSuccess();
}
