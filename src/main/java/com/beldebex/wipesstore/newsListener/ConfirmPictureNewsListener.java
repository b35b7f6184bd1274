package com.beldebex.wipesstore.newsListener;

/**
 * imgUrl is passed through as a raw String.
 */
public interface ConfirmPictureNewsListener {

    void onConfirmPictureSuccess(String imgUrl);
}
