/*
 * Delivers an InvoiceConfigBean when it loads, and signals that an invoice request succeeded with
 * no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.InvoiceConfigBean;

public interface ApplyInvoiceNewsListener {

    void onGetInvoiceSillSuccess(InvoiceConfigBean invoiceConfigBean);

    void onApplyInvoiceSuccess();
}
