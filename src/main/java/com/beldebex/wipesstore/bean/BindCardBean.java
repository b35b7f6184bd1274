/*
 * Serializable card record with bankAccount, bankCardNo, bankName and openingBank, each with a
 * getter and a setter, plus an int isDefault that reads 0 when unset.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class BindCardBean implements Serializable {
    private String bankAccount;
    private String bankCardNo;
    private String bankName;
    private int isDefault;
    private String openingBank;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * isDefault can be set but has no getter, so nothing in this class reads it back.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }
}
