/*
 * Callback interface for SKU prices. Both data callbacks carry MallRetailManageRecycleBean lists,
 * and the add, edit and delete callbacks carry nothing.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MallRetailManageRecycleBean;

import java.util.List;

public interface MallRetailManageNewsListener {
    void onGetSkuListSuccess(List<MallRetailManageRecycleBean> skuList);

    void onGetAddPriceListSuccess(List<MallRetailManageRecycleBean> addPriceList);

    void onAddSkuPriceSuccess();

    void onEditSkuPriceSuccess();

    void onDeleteSkuListSuccess();

}
