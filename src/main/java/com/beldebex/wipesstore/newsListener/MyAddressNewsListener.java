/*
 * Callback interface for addresses: the whole list bean, one nested RecordsBean default, and a
 * delete callback that carries an address id string.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyAddressRecycleBean;

public interface MyAddressNewsListener {
    void onGetAddressSuccess(MyAddressRecycleBean addressList);

    void onGetDefaultAddressSuccess(MyAddressRecycleBean.RecordsBean address);

    void onDeleteAddressSuccess(String addressId);

    void onChangeDefaultSuccess();
}
