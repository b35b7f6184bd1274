package com.beldebex.wipesstore.common;

/**
 * Merchant (business line) type as the server sends it in mchType; compared by name().
 */
public enum AppTypeEnum {
    SX_ST
}
