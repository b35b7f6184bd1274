/*
 * Single no-argument callback reporting that adding an address succeeded.
 */
package com.beldebex.wipesstore.newsListener;

public interface AddAddressNewsListener {

    void onAddAddressSuccess();
}
