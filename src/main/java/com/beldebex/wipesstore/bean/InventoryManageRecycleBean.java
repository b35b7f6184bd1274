/*
 * Stock row for one spec: specSn and specTitle identify it. stock, replenishStock and type are
 * strings, so any numeric comparison between stock and replenishStock needs parsing.
 */
package com.beldebex.wipesstore.bean;

public class InventoryManageRecycleBean {
    private String replenishStock;
    private String specSn;
    private String specTitle;
    private String stock;
    private String type;

    public String getReplenishStock() {
        return replenishStock;
    }

    public String getSpecSn() {
        return specSn;
    }

    public String getSpecTitle() {
        return specTitle;
    }

    public String getStock() {
        return stock;
    }

    public String getType() {
        return type;
    }
}
