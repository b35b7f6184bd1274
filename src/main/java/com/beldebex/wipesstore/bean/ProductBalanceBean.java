/*
 * Read-only balance, shareBalance, mchName and mchType strings plus a canLook flag. Only canLook
 * has a setter, so a caller can toggle it locally without touching the balances.
 */
package com.beldebex.wipesstore.bean;

public class ProductBalanceBean {
    private String balance;
    private boolean canLook;
    private String mchName;
    private String mchType;
    private String shareBalance;

    public String getBalance() {
        return balance;
    }

    public boolean isCanLook() {
        return canLook;
    }

    public void setCanLook(boolean canLook) {
        this.canLook = canLook;
    }

    public String getMchName() {
        return mchName;
    }

    public String getMchType() {
        return mchType;
    }

    public String getShareBalance() {
        return shareBalance;
    }
}
