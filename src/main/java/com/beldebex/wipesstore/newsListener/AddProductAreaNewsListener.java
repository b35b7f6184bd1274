/*
 * Single no-argument callback reporting that adding a product area succeeded.
 */
package com.beldebex.wipesstore.newsListener;

public interface AddProductAreaNewsListener {

    void onAddProductAreaSuccess();
}
