/*
 * Callbacks for a page of DistributorFormRecycleBean items plus no-data signals for agree and
 * refuse.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.DistributorFormRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface DistributorFormNewsListener {

    void onGetDistributorFormSuccess(MyPageBean<DistributorFormRecycleBean> pageBean);

    void onAgreeSuccess();

    void onRefuseSuccess();

}
