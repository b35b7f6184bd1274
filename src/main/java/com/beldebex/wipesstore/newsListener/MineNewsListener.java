/*
 * Callback interface that delivers user info, a version bean, a service phone string and a head
 * image URL string, plus an info change signal with no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MineVersionBean;
import com.beldebex.wipesstore.bean.UserInfoBean;

public interface MineNewsListener {
    void onGetUserInfoSuccess(UserInfoBean userInfo);

    void onGetVersionSuccess(MineVersionBean versionBean);

    void onGetServicePhoneSuccess(String servicePhone);

    void onChangeUserHeadSuccess(String imageUrl);

    void onChangeUserInfoSuccess();
}
