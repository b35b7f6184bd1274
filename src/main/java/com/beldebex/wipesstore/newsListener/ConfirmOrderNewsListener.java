/*
 * Single callback that delivers the service fee time as a raw String.
 */
package com.beldebex.wipesstore.newsListener;

public interface ConfirmOrderNewsListener {

    void onGetServiceFeeTimeSuccess(String serviceFeeTime);
}
