/*
 * Single-method callback interface that delivers search results as a paged CategoryBean list.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.CategoryBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface ShopSearchNewsListener {
    void onGetSearchListSuccess(MyPageBean<CategoryBean> searchList);
}
