/*
 * Order states listed in lifecycle order, each with a Chinese label. The label is read through
 * getTypeName rather than the getName used by most other enums here.
 */
package com.beldebex.wipesstore.common;

public enum OrderTypeEnum {
    PREPARE("待付款"),
    PAID("待发货"),
    SHIPPED("已发货"),
    COMPLETED("已完成"),
    CLOSED("已关闭");

    OrderTypeEnum(String typeName) {
        this.typeName = typeName;
    }

    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
