/*
 * Holds one trading record for a list that mixes item kinds. It has amounts, balance and balance
 * type, commission, order data, title, type, user info, creation time, and month and year fields.
 * Through MultiItemEntity, a list adapter reads getItemType() to choose a view for each entry.
 * itemType, month and year have setters, so a caller can build extra entries or retag loaded ones.
 */
package com.beldebex.wipesstore.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TradingRecordRecycleBean implements MultiItemEntity {
    private String amount;
    private String appCode;
    private String balance;
    private String balanceType;
    /**
     * A boxed Double, unlike the String amounts, so it can be null, and unboxing a null into a
     * double throws NullPointerException.
     */
    private Double commission;
    private String commissionAmount;
    private String gmtCreate;
    private String incomeAmount;
    private int itemType;
    private String month;
    private String orderSn;
    private String orderType;
    private String paymentAmount;
    private String title;
    private String totalAmount;
    private String type;
    private UserInfoBean userInfo;
    private String year;

    public String getAmount() {
        return amount;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public Double getCommission() {
        return commission;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    /**
     * Returns the stored itemType, which is 0 until setItemType is called or a value is loaded. A
     * multi-type adapter maps each distinct value to one layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getType() {
        return type;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public static class UserInfoBean {
        private String appName;
        private String username;

        public String getAppName() {
            return appName;
        }

        public String getUsername() {
            return username;
        }
    }
}
