/*
 * Callback interface for counts. Four callbacks pass their number as a String, while merchant
 * order numbers come as one MerChantOrderNumberBean.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MerChantOrderNumberBean;

public interface NumberNewsListener {
    void onGetNumberSuccess(String displayNumber);

    void onGetRepairNumberSuccess(String repairNumber);

    void onGetRefundNumberSuccess(String refundNumber);

    void onGetMerChantOrderNumberSuccess(MerChantOrderNumberBean merChantOrderNumberBean);

    void onGetMerchantInvoiceNumberSuccess(String merchantInvoiceNumber);
}
