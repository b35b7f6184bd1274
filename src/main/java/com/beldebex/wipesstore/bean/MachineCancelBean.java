package com.beldebex.wipesstore.bean;

/**
 * Both values are plain Strings and stay null until set.
 */
public class MachineCancelBean {
    private String last;
    private String msg;

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
