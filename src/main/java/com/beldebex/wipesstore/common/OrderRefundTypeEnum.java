/*
 * Return and refund statuses with Chinese labels. Unlike the other status enums, it names the
 * cancelled state CANCEL rather than CANCELLED.
 */
package com.beldebex.wipesstore.common;

public enum OrderRefundTypeEnum {
    APPLYING("申请中"), CANCEL("已取消"), SENDING("待寄出"), SENT("已寄出"), COMPLETED("已完成"), REJECTED("已拒绝");

    OrderRefundTypeEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
