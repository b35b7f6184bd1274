/*
 * Callback interface whose two callbacks share the type MyPageBean of CategoryBean, so
 * implementers can tell them apart only by method.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.CategoryBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface ShopClassifyNewsListener {
    void onGetCateGoryList(MyPageBean<CategoryBean> categoryList);

    void onGetNextCategorySuccess(MyPageBean<CategoryBean> categoryList);
}
