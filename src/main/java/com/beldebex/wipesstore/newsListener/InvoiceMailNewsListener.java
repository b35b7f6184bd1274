/*
 * Callback interface that delivers an ExpressListBean list and a shipment signal with no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.ExpressListBean;

import java.util.List;

public interface InvoiceMailNewsListener {
    void onGetDeliverModeSuccess(List<ExpressListBean> expressList);

    void onShipmentsSuccess();
}
