/*
 * Callback interface that delivers one InvoiceRecordNextRecycleBean, plus cancel and delete
 * signals without data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.InvoiceRecordNextRecycleBean;

public interface InvoiceRecordNewsListener {
    void onGetInvoiceRecordSuccess(InvoiceRecordNextRecycleBean invoice);

    void onCancelSuccess();

    void onDeleteSuccess();
}
