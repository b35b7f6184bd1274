/*
 * Holds a machine ranking statement. It has a page of DataBean rows and a device string, and each
 * row gives a shop number, title and total number as text. There are no setters, so the fields can
 * only be filled reflectively.
 */
package com.beldebex.wipesstore.bean;

public class StatementMachineRankBean {
    private MyPageBean<DataBean> data;
    private String device;

    public MyPageBean<DataBean> getData() {
        return data;
    }

    public String getDevice() {
        return device;
    }

    public static class DataBean {
        private String shopNumber;
        private String title;
        private String totalNumber;

        public String getShopNumber() {
            return shopNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalNumber() {
            return totalNumber;
        }
    }
}
