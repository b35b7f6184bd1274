/*
 * Holds a single read-only value string.
 */
package com.beldebex.wipesstore.bean;

public class RegionRecycleBean {
    private String value;

    public String getValue() {
        return value;
    }
}
