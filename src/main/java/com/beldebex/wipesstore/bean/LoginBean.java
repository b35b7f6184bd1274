/*
 * Login result: a token string and an int type, both read-only.
 */
package com.beldebex.wipesstore.bean;

public class LoginBean {
    private String token;
    private int type;

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }
}
