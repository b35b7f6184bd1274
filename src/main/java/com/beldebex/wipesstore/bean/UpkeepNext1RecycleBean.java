/*
 * Declares a class with no fields or methods, so instances carry no state.
 */
package com.beldebex.wipesstore.bean;

public class UpkeepNext1RecycleBean {
}
