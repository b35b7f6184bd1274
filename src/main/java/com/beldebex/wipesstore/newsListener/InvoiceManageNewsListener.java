/*
 * Callback interface with one InvoiceManageRecycleBean callback plus accept and refuse signals
 * that carry no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.InvoiceManageRecycleBean;

public interface InvoiceManageNewsListener {
    void onGetInvoiceListSuccess(InvoiceManageRecycleBean invoiceDetail);

    void onAcceptSuccess();

    void onRefuseSuccess();
}
