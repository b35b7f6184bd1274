/*
 * Pairs an int code with a message. Both are fixed at construction because the class has no
 * setters.
 */
package com.beldebex.wipesstore.bean;

public class EventMessageBean {
    private int code;
    private String message;

    public EventMessageBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
