/*
 * Single-method callback interface that delivers one MaintainRecycleBean detail.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MaintainRecycleBean;

public interface MaintainDetailNewsListener {
    void onMaintainDetailSuccess(MaintainRecycleBean maintain);
}
