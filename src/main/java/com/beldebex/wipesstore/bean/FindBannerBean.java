/*
 * Holds a single banner URL string, read through getUrl.
 */
package com.beldebex.wipesstore.bean;

public class FindBannerBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
