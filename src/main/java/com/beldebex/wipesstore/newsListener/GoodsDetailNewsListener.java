/*
 * Delivers a GoodsDetailBean once loaded, and signals that adding to the cart succeeded.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.GoodsDetailBean;

public interface GoodsDetailNewsListener {

    void onGetGoodsDetailSuccess(GoodsDetailBean goodsDetailBean);

    void onAddCartSuccess();
}
