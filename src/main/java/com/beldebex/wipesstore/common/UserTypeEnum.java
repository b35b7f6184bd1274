package com.beldebex.wipesstore.common;

/**
 * Logged-in user type. getCode() is compared with the type the login returns (stored as
 * "userTypeCode", read with default 1, i.e. agent).
 */
public enum UserTypeEnum {
    agent(1), administrator(2);

    UserTypeEnum(int code) {
        this.code = code;
    }

    private int code;

    public int getCode() {
        return code;
    }
}
