/*
 * Callback interface for shops: a paged ShopBean list, one ShopBean detail, and delete and add
 * signals that carry no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopBean;

public interface ShopManageNewsListener {
    void onGetShopListSuccess(MyPageBean<ShopBean> shopList);

    void onGetShopDetailSuccess(ShopBean shopDetail);

    void onDeleteShopSuccess();

    void onMerchantAddShopSuccess();
}
