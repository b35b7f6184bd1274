/*
 * Read-only version record with content, url, version and a forced-upgrade value stored as an int,
 * so callers compare it to a number rather than test a boolean.
 */
package com.beldebex.wipesstore.bean;

public class MineVersionBean {
    private String content;
    private int forcedUpgrade;
    private String url;
    private String version;

    public String getContent() {
        return content;
    }

    public int getForcedUpgrade() {
        return forcedUpgrade;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
