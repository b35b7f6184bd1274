/*
 * Holds one after-sale refund record: the record and order ids, the order status, and the refund
 * amount, reason, description, contact name and phone. It also holds a rejection reason, a title,
 * and the express company and number. All values are Strings with getters only, so refundAmount
 * must be parsed before any arithmetic.
 */
package com.beldebex.wipesstore.bean;

public class StoreAfterSaleNextRecycleBean {
    private String expressCompany;
    private String expressSn;
    private String id;
    private String orderSn;
    private String orderStatus;
    private String refundAmount;
    private String refundDesc;
    private String refundName;
    private String refundPhone;
    private String refundReason;
    private String rejectReason;
    private String title;

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public String getRefundName() {
        return refundName;
    }

    public String getRefundPhone() {
        return refundPhone;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getTitle() {
        return title;
    }
}
