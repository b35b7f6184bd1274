/*
 * Callbacks for a paged cart list, a count change, item check and uncheck events, and a delete
 * success.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.CartRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface CartNewsListener {

    void onGetCartListSuccess(MyPageBean<CartRecycleBean> list);

    /**
     * The count is a plain int, and the interface sets no range on it.
     */
    void onNumChange(int num);

    void onItemCheck();

    void onItemUnCheck();

    void onDeleteCartSuccess();
}
