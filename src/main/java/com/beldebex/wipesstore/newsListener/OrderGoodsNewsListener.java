/*
 * Callback interface that delivers two plain lists through separate methods: OrderGoodsRecycleBean
 * entries and OrderGoodsItemBean entries.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.OrderGoodsItemBean;
import com.beldebex.wipesstore.bean.OrderGoodsRecycleBean;

import java.util.List;

public interface OrderGoodsNewsListener {

    void onGetOrderGoodsSuccess(List<OrderGoodsRecycleBean> orderGoodsList);

    void onGetOrderGoodsItemSuccess(List<OrderGoodsItemBean> orderGoodsItemList);
}
