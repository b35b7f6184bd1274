/*
 * Callback interface in which brands arrive paged in MyPageBean, while goods arrive as one
 * ShopGoodsRecycleBean rather than a page wrapper.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.BrandBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopGoodsRecycleBean;

public interface ShopGoodsNewsListener {
    void onGetShopBranList(MyPageBean<BrandBean> branList);

    void onGetShopGoodsList(ShopGoodsRecycleBean shopGoodsList);
}
