/*
 * Holds one statement row for a device: amounts, quantity, name and serial, creation time,
 * humidity, length and pay type. Every value is a String, so the caller must parse the numeric
 * fields, and any of them may be null when absent.
 */
package com.beldebex.wipesstore.bean;

public class StatementRecycleBean {
    private String actualAmount;
    private String actualQuantity;
    private String deviceName;
    private String deviceSn;
    private String gmtCreate;
    private String humidity;
    private String length;
    private String payType;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getActualQuantity() {
        return actualQuantity;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getLength() {
        return length;
    }

    public String getPayType() {
        return payType;
    }
}
