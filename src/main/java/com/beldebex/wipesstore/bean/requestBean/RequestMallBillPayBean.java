/*
 * Request body for paying mall bills: an amount, a merchant id and a list of order ids.
 */
package com.beldebex.wipesstore.bean.requestBean;

import java.util.List;

public class RequestMallBillPayBean {
    private String amount;
    private String merchantId;
    private List<String> orderIdList;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Null until setOrderIdList is called. Unlike the other fields, it can be read back.
     */
    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }
}
