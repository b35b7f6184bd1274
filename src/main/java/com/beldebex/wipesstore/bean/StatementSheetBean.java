/*
 * Holds sheet totals as Strings: dry, wet and total counts plus a total amount. Callers parse them
 * and must handle null.
 */
package com.beldebex.wipesstore.bean;

public class StatementSheetBean {
    private String dryNumber;
    private String totalAmount;
    private String totalNumber;
    private String wetNumber;

    public String getDryNumber() {
        return dryNumber;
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
