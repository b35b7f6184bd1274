package com.beldebex.wipesstore.common;

/**
 * Which balance a withdrawal or balance record refers to; name() is sent as balanceType.
 */
public enum BalanceTypeEnum {
    BALANCE("余额"), SHARE_BALANCE("分成余额");

    BalanceTypeEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }
}
