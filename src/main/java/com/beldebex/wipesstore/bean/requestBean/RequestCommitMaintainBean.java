/*
 * Request body for submitting maintenance on an order: order serial, status, parts and
 * description, all Strings. No checks are made, so empty values pass through unchanged.
 */
package com.beldebex.wipesstore.bean.requestBean;

public class RequestCommitMaintainBean {
    private String description;
    private String orderSn;
    private String parts;
    private String status;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
