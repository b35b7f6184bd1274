/*
 * Activation result for one device. deviceSn, activateState and remarks can be set by callers,
 * while errorMessage has only a getter.
 */
package com.beldebex.wipesstore.bean;

public class MachineActivateBean {
    /**
     * A primitive int, so a fresh instance reports 0 until setActivateState runs.
     */
    private int activateState;
    private String deviceSn;
    private String errorMessage;
    private String remarks;

    public int getActivateState() {
        return activateState;
    }

    public void setActivateState(int activateState) {
        this.activateState = activateState;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
