/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.beldebex.wipesstore.bean;

public class AuthCodeBean {
}
