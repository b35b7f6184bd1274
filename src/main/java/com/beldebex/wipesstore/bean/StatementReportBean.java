/*
 * Holds a statement summary: account balance, month income and the counts labelled offline,
 * online, repair and wait-maintain, all as Strings. With no setters or constructor, a plain new
 * instance returns null from every getter.
 */
package com.beldebex.wipesstore.bean;

public class StatementReportBean {
    private String accountBalance;
    private String monthIncome;
    private String offline;
    private String online;
    private String repair;
    private String waitMaintain;

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public String getOffline() {
        return offline;
    }

    public String getOnline() {
        return online;
    }

    public String getRepair() {
        return repair;
    }

    public String getWaitMaintain() {
        return waitMaintain;
    }
}
