/*
 * One tracking step: accept time, accept address and a remark. All are strings with getters only,
 * so callers must parse the time string to sort steps.
 */
package com.beldebex.wipesstore.bean;

public class LogisticsInformationRecycleBean {
    private String acceptAddress;
    private String acceptTime;
    private String remark;

    public String getAcceptAddress() {
        return acceptAddress;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getRemark() {
        return remark;
    }
}
