/*
 * Callback interface for payment: pay types as a NormalMapBean list, an order id string, a WeChat
 * PayOrderBean, and AliPay and paid signals that carry no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.PayOrderBean;

import java.util.List;

public interface SelectPaymentNewsListener {

    void onGetPayTypeSuccess(List<NormalMapBean> managerPayTypes);

    void onGetOrderIdSuccess(String orderId);

    void onGetWeChatOrderSuccess(PayOrderBean payOrder);

    void onGetAliPayJsonSuccess();

    void onPaySuccess();
}
