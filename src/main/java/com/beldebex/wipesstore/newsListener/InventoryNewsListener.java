/*
 * Callbacks for a loaded cart list and for a deleted cart entry, identified by its id.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.InventoryRecycleBean;

import java.util.List;

public interface InventoryNewsListener {
    void onGetCartListSuccess(List<InventoryRecycleBean> data);

    void onDeleteCartSuccess(String id);
}
