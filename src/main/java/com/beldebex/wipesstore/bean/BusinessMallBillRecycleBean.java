/*
 * Read-only record of merchantId, merchantPhone, shopName, shopAddress and totalAmount, all
 * strings, so totalAmount must be parsed before any arithmetic.
 */
package com.beldebex.wipesstore.bean;

public class BusinessMallBillRecycleBean {
    private String merchantId;
    private String merchantPhone;
    private String shopAddress;
    private String shopName;
    private String totalAmount;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
