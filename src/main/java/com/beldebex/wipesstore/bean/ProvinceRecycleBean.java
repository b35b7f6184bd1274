package com.beldebex.wipesstore.bean;

public class ProvinceRecycleBean {
    private String value;

    public String getValue() {
        return value;
    }
}
