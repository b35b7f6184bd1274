/*
 * Wraps a response: an int code, a message and a result of type T. The code reads 0 when absent.
 */
package com.beldebex.wipesstore.bean.baseBean;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
