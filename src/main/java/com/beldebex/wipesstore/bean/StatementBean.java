package com.beldebex.wipesstore.bean;

/**
 * Field names are upper case, and the accessors mirror them exactly, as in getSHOP and setMALL.
 * Renaming a field means renaming its accessors too.
 */
public class StatementBean {
    private String SHOP;
    private String TOWEL;
    private String DEVICE;
    private String MERCHANT;
    private String MALL;

    public String getSHOP() {
        return SHOP;
    }

    public void setSHOP(String SHOP) {
        this.SHOP = SHOP;
    }

    public String getTOWEL() {
        return TOWEL;
    }

    public void setTOWEL(String TOWEL) {
        this.TOWEL = TOWEL;
    }

    public String getDEVICE() {
        return DEVICE;
    }

    public void setDEVICE(String DEVICE) {
        this.DEVICE = DEVICE;
    }

    public String getMERCHANT() {
        return MERCHANT;
    }

    public void setMERCHANT(String MERCHANT) {
        this.MERCHANT = MERCHANT;
    }

    public String getMALL() {
        return MALL;
    }

    public void setMALL(String MALL) {
        this.MALL = MALL;
    }
}
