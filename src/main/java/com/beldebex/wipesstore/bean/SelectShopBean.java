/*
 * Read-only shop record: id, name, phone, an address split into province, city, district and
 * address, and a nested AgentBean. No setters exist, so fields are filled reflectively or keep
 * defaults; agent may be null, so check it before use.
 */
package com.beldebex.wipesstore.bean;

public class SelectShopBean {
    private String address;
    private AgentBean agent;
    private String city;
    private String district;
    private String id;
    private String name;
    private String phone;
    private String province;

    public String getAddress() {
        return address;
    }

    public AgentBean getAgent() {
        return agent;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }
}
