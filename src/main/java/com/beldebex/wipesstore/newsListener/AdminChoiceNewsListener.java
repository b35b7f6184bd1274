/*
 * Single no-argument callback reporting that a change succeeded.
 */
package com.beldebex.wipesstore.newsListener;

public interface AdminChoiceNewsListener {

    void onChangeSuccess();
}
