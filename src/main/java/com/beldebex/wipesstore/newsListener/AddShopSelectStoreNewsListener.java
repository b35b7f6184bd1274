/*
 * One callback that delivers a MyPageBean page of SimpleMapBean entries for a store list.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;

public interface AddShopSelectStoreNewsListener {

    void onGetStoreListSuccess(MyPageBean<SimpleMapBean> pageBean);
}
