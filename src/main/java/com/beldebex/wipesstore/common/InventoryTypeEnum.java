package com.beldebex.wipesstore.common;

/**
 * Stock state filter of the device inventory; name() is sent as "status".
 */
public enum InventoryTypeEnum {
    IN, OUT
}
