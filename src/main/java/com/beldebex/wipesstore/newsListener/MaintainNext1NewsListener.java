/*
 * Callback receiving the maintenance await list after it loads successfully.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MaintainNext1RecycleBean;

public interface MaintainNext1NewsListener {
    void onMaintainAwaitListSuccess(MaintainNext1RecycleBean data);
}
