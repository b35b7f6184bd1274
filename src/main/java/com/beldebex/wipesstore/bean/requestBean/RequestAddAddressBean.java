/*
 * Request body for an address: id, username, phone, region and address. It has setters only, so
 * the values can only be read back reflectively, for example by a serializer.
 */
package com.beldebex.wipesstore.bean.requestBean;

public class RequestAddAddressBean {
    private String id;
    private String username;
    private String phone;
    private String region;
    private String address;

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
