/*
 * Callbacks for a paged machine list, item check and uncheck events, and a bind success.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;

public interface AdministratorMachineNewsListener {

    void onGetMachineListSuccess(MyPageBean<SimpleMapBean> pageBean);

    /**
     * No item is passed, so an implementation must read the current selection itself.
     */
    void onItemCheck();

    void onItemUnCheck();

    void onBindSuccess();
}
