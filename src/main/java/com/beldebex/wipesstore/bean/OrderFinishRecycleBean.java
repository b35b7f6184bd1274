package com.beldebex.wipesstore.bean;

/**
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
public class OrderFinishRecycleBean {
}
