/*
 * Three no-argument callbacks: one each for a successful shop add, shop change and manager change.
 */
package com.beldebex.wipesstore.newsListener;

public interface AddShopNewsListener {

    void onAddShopSuccess();

    void onChangeShopSuccess();

    void onChangeManagerSuccess();
}
