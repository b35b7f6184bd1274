/*
 * Callback receiving the maintenance finish list after it loads successfully.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MaintainNext2RecycleBean;

public interface MaintainNext2NewsListener {
    void onGetFinishSuccess(MaintainNext2RecycleBean data);
}
