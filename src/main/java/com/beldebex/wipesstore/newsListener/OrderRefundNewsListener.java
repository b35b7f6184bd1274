/*
 * Callback interface with an image URL string callback and a commit signal that carries no data.
 */
package com.beldebex.wipesstore.newsListener;

public interface OrderRefundNewsListener {
    void onPutImgSuccess(String imgUrl);

    void onCommitSuccess();
}
