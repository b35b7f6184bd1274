package com.beldebex.wipesstore.bean;

public class RequestBeanActive extends com.beldebex.wipesstore.bean.requestBean.RequestBeanActive {
    private String activeCode;
    private String address;
    private double bigPrice;
    private double bigProfitRatio;
    private String city;
    private String district;
    private String machineName;
    private double middlePrice;
    private double middleProfitRatio;
    private String phone;
    private String province;
    private String sid;
    private double smallPrice;
    private double smallProfitRatio;

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBigPrice(double bigPrice) {
        this.bigPrice = bigPrice;
    }

    public void setBigProfitRatio(double bigProfitRatio) {
        this.bigProfitRatio = bigProfitRatio;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setMiddlePrice(double middlePrice) {
        this.middlePrice = middlePrice;
    }

    public void setMiddleProfitRatio(double middleProfitRatio) {
        this.middleProfitRatio = middleProfitRatio;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSmallPrice(double smallPrice) {
        this.smallPrice = smallPrice;
    }

    public void setSmallProfitRatio(double smallProfitRatio) {
        this.smallProfitRatio = smallProfitRatio;
    }
}
