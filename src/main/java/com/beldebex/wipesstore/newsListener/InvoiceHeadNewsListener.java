/*
 * Callback interface for invoice heads. Only the list and detail callbacks carry data; the change,
 * delete and add callbacks carry none.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface InvoiceHeadNewsListener {
    void onGetInvoiceListSuccess(MyPageBean<InvoiceHeadManageRecycleBean> invoiceHeadManageList);

    void onGetInvoiceDetailSuccess(InvoiceHeadManageRecycleBean invoice);

    void onChangeInvoiceSuccess();

    void onDeleteInvoiceSuccess();

    void onAddInvoiceSuccess();
}
