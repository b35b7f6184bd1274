package com.beldebex.wipesstore.common;

/**
 * Top-up (recharge) order state as the server sends it in payStatus; read with valueOf, sent with
 * name(). The display texts are set by the screens.
 */
public enum TopUpTypeEnum {
    PREPARE, COMPLETED, CANCEL, FAILURE
}
