/*
 * Logistics summary for a shipment: the express company, expressSn and a content string, all with
 * getters only.
 */
package com.beldebex.wipesstore.bean;

public class LogisticsInformationBean {
    private String content;
    private String expressCompany;
    private String expressSn;

    public String getContent() {
        return content;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressSn() {
        return expressSn;
    }
}
