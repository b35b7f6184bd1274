/*
 * Single-method callback interface that delivers a list of ProductBalanceBean entries.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.ProductBalanceBean;

import java.util.List;

public interface MyWalletNewsListener {

    void onGetBalanceListSuccess(List<ProductBalanceBean> balanceBeanList);
}
