/*
 * Callback interface for collection settings. The image upload callback carries the URL with its
 * PayTypeEnum, and the get and edit callbacks both deliver a CollectionConfigBean.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.common.PayTypeEnum;

public interface ReceiverAccountNewsListener {

    void onUploadImgSuccess(String imgUrl, PayTypeEnum type);

    void onGetCollectionSuccess(UserInfoBean.CollectionConfigBean collection);

    void onEditCollectionSuccess(UserInfoBean.CollectionConfigBean collectionConfigBean);
}
