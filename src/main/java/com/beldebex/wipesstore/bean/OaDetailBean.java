/*
 * Read-only keywords, number and normal flag; normal reads false when it was never filled.
 */
package com.beldebex.wipesstore.bean;

public class OaDetailBean {
    private String keywords;
    private boolean normal;
    private String number;

    public String getKeywords() {
        return keywords;
    }

    public boolean isNormal() {
        return normal;
    }

    public String getNumber() {
        return number;
    }
}
