/*
 * Callback interface in which onCancelSuccess is overloaded, with and without a MachineCancelBean,
 * so implementers must supply both.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MachineCancelBean;

public interface MachineCancelNewsListener {
    void onCancelSuccess(MachineCancelBean machineCancelBean);

    void onCancelSuccess();

    void onGetCancelCodeSuccess();
}
