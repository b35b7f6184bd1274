package com.beldebex.wipesstore.common;

/**
 * Product line; name() is sent as "productCode", the label is the product tab text.
 */
public enum ProductTypeEnum {
    HTM("恒温毛巾机");

    ProductTypeEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }
}
