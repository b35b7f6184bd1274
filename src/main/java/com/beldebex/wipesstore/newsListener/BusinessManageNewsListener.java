/*
 * Callbacks for a loaded shop list and a completed shop deletion.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.BusinessManageRecycleBean;

public interface BusinessManageNewsListener {
    void onGetShopListSuccess(BusinessManageRecycleBean data);
    void onDeleteShopSuccess();
}
