package com.beldebex.wipesstore.common;

/**
 * Repair order type as the server sends it (警告/故障); read with valueOf, sent with name().
 */
public enum MaintainTypeEnum {
    ALARM, FAULT
}
