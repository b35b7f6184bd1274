/*
 * Read-only record with id, reason, gmtCreate, shopName, deviceName, agentName and agentPhone
 * strings and an int status, which reads 0 when never set.
 */
package com.beldebex.wipesstore.bean;

public class CancelApplyManageRecycleBean {
    private String agentName;
    private String agentPhone;
    private String deviceName;
    private String gmtCreate;
    private String id;
    private String reason;
    private String shopName;
    private int status;

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }
}
