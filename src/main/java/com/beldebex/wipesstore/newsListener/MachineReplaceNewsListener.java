/*
 * Callback interface with two signals that carry no data: auth code and replace.
 */
package com.beldebex.wipesstore.newsListener;

public interface MachineReplaceNewsListener {
    void onGetAuthCodeSuccess();

    void onReplaceMachineSuccess();
}
