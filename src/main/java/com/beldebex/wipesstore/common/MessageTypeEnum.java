package com.beldebex.wipesstore.common;

/**
 * Message group as the server sends it in msgType; read with valueOf, the label is the group title.
 */
public enum MessageTypeEnum {
    AFTER_SALE("售后消息"), ACTIVITY("活动消息"), SERVICE("服务消息"), MALL("商城消息");

    MessageTypeEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }
}
