package com.beldebex.wipesstore.bean;

/**
 * Every count here is a String. Parse before doing arithmetic: "3" + "4" gives "34", not 7. An
 * unset count is null, not 0.
 */
public class MachineSummaryBean {
    private String faultNumber;
    private String offlineNumber;
    private String onlineNumber;
    private String productCode;
    private String repairNumber;
    private String title;
    /**
     * Stored as given. Nothing here checks it against the online, offline, fault or repair counts.
     */
    private String totalNumber;

    public String getFaultNumber() {
        return faultNumber;
    }

    public void setFaultNumber(String faultNumber) {
        this.faultNumber = faultNumber;
    }

    public String getOfflineNumber() {
        return offlineNumber;
    }

    public void setOfflineNumber(String offlineNumber) {
        this.offlineNumber = offlineNumber;
    }

    public String getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(String onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getRepairNumber() {
        return repairNumber;
    }

    public void setRepairNumber(String repairNumber) {
        this.repairNumber = repairNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }
}
