package com.beldebex.wipesstore.common;

/**
 * Repair order state as the server sends it; read with valueOf, sent with name(). The display
 * texts (待维修/维修中/已完成) are set by the screens.
 */
public enum MaintainStateEnum {
    UNTREATED, PROCESSING, COMPLETED
}
