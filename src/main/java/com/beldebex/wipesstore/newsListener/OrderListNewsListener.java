/*
 * Callback interface for orders: counts as one OrderNumberBean, orders paged in MyPageBean, and
 * cancel and receipt signals without data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.bean.OrderNumberBean;

public interface OrderListNewsListener {

    void onGetOrderNumberSuccess(OrderNumberBean orderNumberBean);

    void onGetOrderListSuccess(MyPageBean<OrderListRecycleBean> orderList);

    void onCancelOrderSuccess();

    void onReceiptOrderSuccess();
}
