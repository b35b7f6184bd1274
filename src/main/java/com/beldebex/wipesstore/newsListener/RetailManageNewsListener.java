/*
 * Callback fired once a retail price submission succeeds; it carries no data.
 */
package com.beldebex.wipesstore.newsListener;

public interface RetailManageNewsListener {
    void onCommitSuccess();
}
