/*
 * Read-only order goods line: name, paid amount and quantity, all held as strings with no setters
 * or parsing.
 */
package com.beldebex.wipesstore.bean;

public class OrderGoodsRecycleBean {
    private String name;
    private String payAmount;
    private String quantity;

    public String getName() {
        return name;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getQuantity() {
        return quantity;
    }
}
