/*
 * Read-only pair of key and value strings, with getters only.
 */
package com.beldebex.wipesstore.bean;

public class CityRecycleBean {
    private String key;
    private String value;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
