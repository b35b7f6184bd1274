/*
 * Two callbacks: one delivers a BillRecycleBean list result, the other a BillDetailBean for a
 * single bill.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.BillDetailBean;
import com.beldebex.wipesstore.bean.BillRecycleBean;

public interface BillNewsListener {

    void onGetBillListSuccess(BillRecycleBean billRecycleBean);

    void onGetBillDetailSuccess(BillDetailBean billDetailBean);
}
