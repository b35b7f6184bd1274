/*
 * Callback interface for top-up: pay types, a WeChat PayOrderBean, a paid signal with no data, and
 * a picture confirmation that carries an image URL string.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.PayOrderBean;

import java.util.List;

public interface TopUpNewsListener {

    void onGetPayTypeSuccess(List<NormalMapBean> managerPayTypes);

    void onGetWeChatOrderSuccess(PayOrderBean payOrder);

    void onPaySuccess();

    void onConfirmPictureSuccess(String imgUrl);
}
