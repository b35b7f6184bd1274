/*
 * Read-only goods item holding an id and a title, exposed through getters only.
 */
package com.beldebex.wipesstore.bean;

public class OrderGoodsItemBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
