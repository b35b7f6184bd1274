/*
 * Read-only triple of id, img and value strings; none of them has a setter.
 */
package com.beldebex.wipesstore.bean;

public class CategoryBean {
    private String id;
    private String img;
    private String value;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getValue() {
        return value;
    }
}
