/*
 * Mutable holder of bankName, bankAccount, companyName, remarks, alipayImg and wechatImg strings,
 * an int necessary, and agentId and id, each settable; unlike several sibling beans it doesn't
 * implement Serializable.
 */
package com.beldebex.wipesstore.bean;

public class AgentCollectionBean {
    /**
     * agentId and id have setters but no getters, so code can fill them in but nothing in this
     * class reads them back.
     */
    private String agentId;
    private String alipayImg;
    private String bankAccount;
    private String bankName;
    private String companyName;
    private String id;
    /**
     * necessary is an int, so an unset value reads as 0.
     */
    private int necessary;
    private String remarks;
    private String wechatImg;

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAlipayImg() {
        return alipayImg;
    }

    public void setAlipayImg(String alipayImg) {
        this.alipayImg = alipayImg;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNecessary() {
        return necessary;
    }

    public void setNecessary(int necessary) {
        this.necessary = necessary;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getWechatImg() {
        return wechatImg;
    }

    public void setWechatImg(String wechatImg) {
        this.wechatImg = wechatImg;
    }
}
