package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.ProtocolDownloadBean;

/**
 * Callback interface whose two callbacks both carry a ProtocolDownloadBean, so implementers can
 * tell them apart only by method.
 */
public interface ProtocolNewsListener {
    void onGetProtocolDownloadPathSuccess(ProtocolDownloadBean protocol);

    void onGetProtocolSuccess(ProtocolDownloadBean protocol);
}
