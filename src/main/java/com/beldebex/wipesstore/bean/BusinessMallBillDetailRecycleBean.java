/*
 * Row of amount, gmtCreate, orderId and orderSn strings plus an int status, all read-only, and a
 * check flag that is the only settable field.
 */
package com.beldebex.wipesstore.bean;

public class BusinessMallBillDetailRecycleBean {
    private String amount;
    private boolean check;
    private String gmtCreate;
    private String orderId;
    private String orderSn;
    private int status;

    public String getAmount() {
        return amount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getStatus() {
        return status;
    }
}
