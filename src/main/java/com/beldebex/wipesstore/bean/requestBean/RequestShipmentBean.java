/*
 * Request body for a shipment: an id, an express code and number, and device serials.
 */
package com.beldebex.wipesstore.bean.requestBean;

import java.util.ArrayList;
import java.util.List;

public class RequestShipmentBean {
    /**
     * Starts as an empty list with no setter, so callers add serials through getDeviceSns(). After
     * two add calls it holds 2 entries, and it is never null.
     */
    private List<String> deviceSns = new ArrayList<>();
    private String expressCode;
    private String expressSn;
    private String id;

    public List<String> getDeviceSns() {
        return deviceSns;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public void setId(String id) {
        this.id = id;
    }
}
