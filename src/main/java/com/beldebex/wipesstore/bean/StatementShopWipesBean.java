/*
 * Holds per-shop wipes totals: the shop id and name, dry, wet and total counts, and a total
 * amount. The counts are Strings, so they must be parsed before they can be summed.
 */
package com.beldebex.wipesstore.bean;

public class StatementShopWipesBean {
    private String dryNumber;
    private String shopId;
    private String shopName;
    private String totalAmount;
    private String totalNumber;
    private String wetNumber;

    public String getDryNumber() {
        return dryNumber;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getWetNumber() {
        return wetNumber;
    }
}
