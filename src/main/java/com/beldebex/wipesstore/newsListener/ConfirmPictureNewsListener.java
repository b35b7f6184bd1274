package com.beldebex.wipesstore.newsListener;

/**
 * bodyResult is passed through as a raw String.
 */
public interface ConfirmPictureNewsListener {

    void onConfirmPictureSuccess(String bodyResult);
}
