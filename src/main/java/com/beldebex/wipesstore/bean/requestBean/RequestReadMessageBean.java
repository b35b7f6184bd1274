/*
 * Request body carrying a list of message ids and a type string.
 */
package com.beldebex.wipesstore.bean.requestBean;

import java.util.List;

public class RequestReadMessageBean {
    private List<String> msgIds;
    private String type;

    public void setMsgIds(List<String> msgIds) {
        this.msgIds = msgIds;
    }

    public void setType(String type) {
        this.type = type;
    }
}
