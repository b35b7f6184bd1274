/*
 * Request body for activating machines: a code, shop id and name, spec serial, price, days, agent
 * share, coordinates and a list of MachineActivateBean device entries. Coordinates, price and days
 * are Strings, so callers format them before setting them. Every field stays null until its setter
 * runs.
 */
package com.beldebex.wipesstore.bean.requestBean;

import com.beldebex.wipesstore.bean.MachineActivateBean;

import java.util.List;

public class RequestBeanActive {
    private String agentShare;
    private String code;
    private String days;
    private List<MachineActivateBean> deviceInfos;
    private String latitude;
    private String longitude;
    private String price;
    private String shopId;
    private String shopName;
    private String specSn;

    public void setAgentShare(String agentShare) {
        this.agentShare = agentShare;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public void setDeviceInfos(List<MachineActivateBean> deviceInfos) {
        this.deviceInfos = deviceInfos;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSpecSn(String specSn) {
        this.specSn = specSn;
    }
}
