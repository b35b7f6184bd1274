package com.beldebex.wipesstore.bean;

public class CityRecycleBean {
    private String value;

    public String getValue() {
        return value;
    }
}
