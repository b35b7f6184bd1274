package com.beldebex.wipesstore.bean;

/**
 * All five counts are primitive ints. A missing value reads 0, so absence and a real zero cannot
 * be told apart here.
 */
public class MainNumberBean {
    /**
     * monthBillNumber is named unlike the other ...Num counters. Its accessors match that name
     * exactly.
     */
    private int monthBillNumber;
    private int pendingOrderNum;
    private int merchantInvoiceNum;
    private int merchantDeliveryOrderNum;
    private int merchantRefundOrderNum;

    public int getMonthBillNumber() {
        return monthBillNumber;
    }

    public void setMonthBillNumber(int monthBillNumber) {
        this.monthBillNumber = monthBillNumber;
    }

    public int getPendingOrderNum() {
        return pendingOrderNum;
    }

    public void setPendingOrderNum(int pendingOrderNum) {
        this.pendingOrderNum = pendingOrderNum;
    }

    public int getMerchantInvoiceNum() {
        return merchantInvoiceNum;
    }

    public void setMerchantInvoiceNum(int merchantInvoiceNum) {
        this.merchantInvoiceNum = merchantInvoiceNum;
    }

    public int getMerchantDeliveryOrderNum() {
        return merchantDeliveryOrderNum;
    }

    public void setMerchantDeliveryOrderNum(int merchantDeliveryOrderNum) {
        this.merchantDeliveryOrderNum = merchantDeliveryOrderNum;
    }

    public int getMerchantRefundOrderNum() {
        return merchantRefundOrderNum;
    }

    public void setMerchantRefundOrderNum(int merchantRefundOrderNum) {
        this.merchantRefundOrderNum = merchantRefundOrderNum;
    }
}
