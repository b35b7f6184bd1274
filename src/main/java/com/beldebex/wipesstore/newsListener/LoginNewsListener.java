/*
 * Callback interface with two signals that carry no data: auth code and login.
 */
package com.beldebex.wipesstore.newsListener;

public interface LoginNewsListener {
    void onGetAuthCodeSuccess();

    void onLoginSuccess();
}
