/*
 * Callback interface with a StoreDetailBean callback and maintainer and admin change signals that
 * carry no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.StoreDetailBean;

public interface StoreDetailNewsListener {
    void onGetStoreDetailSuccess(StoreDetailBean storeDetail);

    void onChangeMaintainerSuccess();

    void onChangeAdminSuccess();
}
