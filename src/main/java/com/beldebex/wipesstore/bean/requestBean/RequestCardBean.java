/*
 * Request carrying an amount and a payType, plus bankCardId, wechatName, mchType and balanceType
 * for the details a payment route may need. Every field is independent text. Nothing here ties
 * which of the detail fields must be set to the chosen payType, so any field the caller leaves out
 * stays null.
 */
package com.beldebex.wipesstore.bean.requestBean;

public class RequestCardBean {

    private String amount;
    private String bankCardId;
    private String payType;
    private String wechatName;
    private String mchType;
    private String balanceType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public String getMchType() {
        return mchType;
    }

    public void setMchType(String mchType) {
        this.mchType = mchType;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }
}
