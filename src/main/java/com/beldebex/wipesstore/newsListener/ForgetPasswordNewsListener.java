/*
 * Three no-data success signals (post code, get code, reset password) plus one callback that
 * delivers an ImageCodeBean.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.ImageCodeBean;

public interface ForgetPasswordNewsListener {

    void onPostCodeSuccess();

    void onGetCodeSuccess();

    void onResetPasswordSuccess();

    void onGetImageCodeSuccess(ImageCodeBean imageCodeBean);
}
