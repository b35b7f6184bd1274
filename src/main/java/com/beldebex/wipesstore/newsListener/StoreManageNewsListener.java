/*
 * Callback interface with one StoreManageRecycleBean list callback and add, change and delete
 * signals that carry no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.StoreManageRecycleBean;

public interface StoreManageNewsListener {
    void onGetStoreListSuccess(StoreManageRecycleBean storeList);

    void onAddStoreSuccess();

    void onChangeStoreSuccess();

    void onDeleteStoreSuccess();
}
