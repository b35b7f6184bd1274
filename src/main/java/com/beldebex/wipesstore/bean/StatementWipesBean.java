/*
 * Holds one wipes statement row keyed by shop id and county code, with a title, dry, wet and total
 * counts and a total amount, all Strings. Like its sibling beans, it exposes getters only.
 */
package com.beldebex.wipesstore.bean;

public class StatementWipesBean {
    private String countyCode;
    private String dryNumber;
    private String shopId;
    private String title;
    private String totalAmount;
    private String totalNumber;
    private String wetNumber;

    public String getCountyCode() {
        return countyCode;
    }

    public String getDryNumber() {
        return dryNumber;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTitle() {
        return title;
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
