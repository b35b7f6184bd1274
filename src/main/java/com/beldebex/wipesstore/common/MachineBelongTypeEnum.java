package com.beldebex.wipesstore.common;

/**
 * Owner filter of the device inventory; name() is sent as "owner".
 */
public enum MachineBelongTypeEnum {
    AGENT, COMPANY
}
