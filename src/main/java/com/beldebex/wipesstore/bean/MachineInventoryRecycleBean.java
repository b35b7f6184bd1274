/*
 * Inventory row for one device: deviceSn, a nested product spec with specSn and specTitle, a shop
 * holding only a name, and agentAdmin. This ShopBean is a separate class from
 * MachineDetailBean.ShopBean.
 */
package com.beldebex.wipesstore.bean;

public class MachineInventoryRecycleBean {
    /**
     * Typed as AgentBean. Like every field here, it stays null until filled, since the class has
     * no constructor or setter.
     */
    private AgentBean agentAdmin;
    private String deviceSn;
    private ProductDeviceBean productDevice;
    private ShopBean shop;

    public AgentBean getAgentAdmin() {
        return agentAdmin;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public ProductDeviceBean getProductDevice() {
        return productDevice;
    }

    public ShopBean getShop() {
        return shop;
    }

    public static class ProductDeviceBean {
        private String specSn;
        private String specTitle;

        public String getSpecSn() {
            return specSn;
        }

        public String getSpecTitle() {
            return specTitle;
        }
    }

    public static class ShopBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
