/*
 * Single-method callback interface that delivers MaintainRecycleBean entries wrapped in a
 * MyPageBean page.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MaintainRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface MaintainNewsListener {
    void onMaintainAwaitListSuccess(MyPageBean<MaintainRecycleBean> maintainList);
}
