/*
 * Serializable, read-only record of url, redirectType, redirectUrl and otherAppId; redirectType is
 * an int, so it reads 0 when never filled.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class AdvertisingBean implements Serializable {
    private String otherAppId;
    private int redirectType;
    private String redirectUrl;
    private String url;

    public String getOtherAppId() {
        return otherAppId;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getUrl() {
        return url;
    }
}
