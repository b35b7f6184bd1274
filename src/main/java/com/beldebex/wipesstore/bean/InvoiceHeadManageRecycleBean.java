/*
 * One invoice header: id, title, tax number, bank name and account, address and phone strings,
 * plus three int codes for invoice type, default flag and tax type. It is Serializable and has no
 * setters, so it is read-only to callers.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class InvoiceHeadManageRecycleBean implements Serializable {
    private String address;
    private String bankAccount;
    private String bankName;
    private String id;
    private int invoiceType;
    /**
     * An int rather than a boolean, so callers compare it to a number. It reads 0 when unset.
     */
    private int isDefault;
    private String phone;
    private String taxNumber;
    private String taxTitle;
    private int taxType;

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getId() {
        return id;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getPhone() {
        return phone;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getTaxTitle() {
        return taxTitle;
    }

    public int getTaxType() {
        return taxType;
    }
}
