/*
 * Read-only record of one distributor form: creation time, id, phone, region, status and username,
 * all strings with getters only. Each field stays null until populated externally.
 */
package com.beldebex.wipesstore.bean;

public class DistributorFormRecycleBean {
    private String gmtCreate;
    private String id;
    private String phone;
    private String region;
    /**
     * Status is a string, not an int code, so comparisons must match text exactly.
     */
    private String status;
    private String username;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }
}
