/*
 * One fault entry: it links deviceSn to a fault code and that code's description. All three are
 * strings exposed only through getters.
 */
package com.beldebex.wipesstore.bean;

public class FaultListBean {
    private String deviceSn;
    private String faultCode;
    private String faultDesc;

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getFaultDesc() {
        return faultDesc;
    }
}
