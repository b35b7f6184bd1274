/*
 * Callback interface for after-sale records: a paged list and three signals with no data for
 * confirm, refuse and complete.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.StoreAfterSaleNextRecycleBean;

public interface StoreAfterSaleNewsListener {

    void onGetListSuccess(MyPageBean<StoreAfterSaleNextRecycleBean> afterSaleRecord);

    void onConfirmSuccess();

    void onRefuseSuccess();

    void onCompleteSuccess();
}
