package com.beldebex.wipesstore.bean;

import java.util.List;

public class MachineStatementBean {
    /**
     * Null until set. The getter returns this same list, so check for null before iterating.
     */
    private List<DeviceSummaryBean> deviceSummary;

    public List<DeviceSummaryBean> getDeviceSummary() {
        return deviceSummary;
    }

    public void setDeviceSummary(List<DeviceSummaryBean> deviceSummary) {
        this.deviceSummary = deviceSummary;
    }

    public static class DeviceSummaryBean {
        private String deviceModel;
        /**
         * A primitive int, so it reads 0 when never set, where a String count would read null.
         */
        private int number;

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
