/*
 * Callback interface for order management: a paged list, one detail bean, and three signals with
 * no data for pay confirmation, refusal and price change.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderManageRecycleBean;

public interface OrderManageNewsListener {
    void onGetOrderListSuccess(MyPageBean<OrderManageRecycleBean> orderManageList);

    void onGetOrderDetailSuccess(OrderManageRecycleBean orderDetail);

    void onConfirmPaySuccess();

    void onRefuseOrderSuccess();

    void onChangePriceSuccess();
}
