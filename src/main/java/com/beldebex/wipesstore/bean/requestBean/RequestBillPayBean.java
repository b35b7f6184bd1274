/*
 * Carries one int pay type, which is 0 until setPayType is called.
 */
package com.beldebex.wipesstore.bean.requestBean;

public class RequestBillPayBean {
    private int payType;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
