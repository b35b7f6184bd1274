/*
 * Holds one top-up record: id, order and trade serials, description, pay amount, status and type,
 * creation time, and a remittance image reference, all Strings. It implements Serializable and
 * holds only Strings, so the whole record serializes as is.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class TopUpRecordRecycleBean implements Serializable {
    private String gmtCreate;
    private String id;
    private String orderDesc;
    private String orderSn;
    private String payAmount;
    private String payStatus;
    private String payType;
    private String remittanceImg;
    private String tradeSn;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemittanceImg() {
        return remittanceImg;
    }

    public String getTradeSn() {
        return tradeSn;
    }
}
