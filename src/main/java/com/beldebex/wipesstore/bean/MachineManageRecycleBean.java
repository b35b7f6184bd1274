/*
 * Read-only holder for one device entry: identity, cover image, status, region, online and offline
 * times, and fault and lock entries kept both as NormalMapBean lists and as single faultType and
 * lockType strings. No setters exist, so each field is filled from outside by reflection or keeps
 * its default of null, false or 0.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class MachineManageRecycleBean {
    private String coverImg;
    private String deviceId;
    private String deviceName;
    private String deviceSn;
    /**
     * Boxed Integer, so an absent status stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer deviceStatus;
    /**
     * May be null when no entries were supplied, so check before iterating.
     */
    private List<NormalMapBean> faultList;
    private String faultType;
    private String gmtCreate;
    private List<NormalMapBean> lockList;
    private String lockType;
    private String offlineTime;
    /**
     * Primitive, so a missing value reads as false and cannot be told apart from a real false.
     */
    private boolean online;
    private String onlineTime;
    private String region;

    public String getCoverImg() {
        return coverImg;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Integer getDeviceStatus() {
        return deviceStatus;
    }

    public List<NormalMapBean> getFaultList() {
        return faultList;
    }

    public String getFaultType() {
        return faultType;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public List<NormalMapBean> getLockList() {
        return lockList;
    }

    public String getLockType() {
        return lockType;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public boolean isOnline() {
        return online;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getRegion() {
        return region;
    }
}
