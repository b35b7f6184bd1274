/*
 * Callbacks for two paged results, a no-data clear success, and checkButton.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.BusinessMallBillDetailRecycleBean;
import com.beldebex.wipesstore.bean.BusinessMallBillRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface BusinessMallBillNewsListener {

    void onGetBusinessMallBillSuccess(MyPageBean<BusinessMallBillRecycleBean> myPageBean);

    void onGetBusinessMallBillDetailSuccess(MyPageBean<BusinessMallBillDetailRecycleBean> myPageBean);

    void onClearBillSuccess();

    /**
     * Takes no argument and, unlike the other three methods, is not named after a request result.
     */
    void checkButton();
}
