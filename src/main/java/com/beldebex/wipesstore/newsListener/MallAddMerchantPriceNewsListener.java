/*
 * Callback interface for mall pricing. The permission result is a boxed Boolean, so it may arrive
 * as null.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.ShopBean;

import java.util.List;

public interface MallAddMerchantPriceNewsListener {
    void onGetMallPermissionSuccess(Boolean hasPermission);

    void onGetMerchantListSuccess(List<ShopBean> merchantList);

    void openMallPermissionSuccess();
}
