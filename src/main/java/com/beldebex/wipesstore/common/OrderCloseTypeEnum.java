package com.beldebex.wipesstore.common;

/**
 * Why a mall order was closed, matched by name() against the order's closeType. The label is read
 * through getTypeName, as in OrderTypeEnum.
 */
public enum OrderCloseTypeEnum {
    CANCEL("取消订单"),
    REJECT("拒绝订单");

    OrderCloseTypeEnum(String typeName) {
        this.typeName = typeName;
    }

    private String typeName;

    public String getTypeName() {
        return typeName;
    }
}
