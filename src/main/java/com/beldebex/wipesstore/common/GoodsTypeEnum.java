package com.beldebex.wipesstore.common;

/**
 * Goods (SKU) type as the server sends it in productSkuType / type; compared by name().
 */
public enum GoodsTypeEnum {
    DEVICE, COMBINATION
}
