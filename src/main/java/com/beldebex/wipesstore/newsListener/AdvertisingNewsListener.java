/*
 * Single callback that delivers an AdvertisingBean once the fetch succeeds.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.AdvertisingBean;

public interface AdvertisingNewsListener {

    void onGetAdvertisingSuccess(AdvertisingBean advertisingBean);
}
