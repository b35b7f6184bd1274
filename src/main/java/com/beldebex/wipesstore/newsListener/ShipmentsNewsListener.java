/*
 * Callback interface with a paged NormalMapBean deliver-mode list and a shipment signal that
 * carries no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;

public interface ShipmentsNewsListener {

    void onGetDeliverModeSuccess(MyPageBean<NormalMapBean> deliverModeList);

    void onShipmentsSuccess();
}
