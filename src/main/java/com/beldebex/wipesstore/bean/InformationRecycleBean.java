/*
 * Summary row for a message type: a title, a creation time and an int unread count. The count
 * defaults to 0 when unset.
 */
package com.beldebex.wipesstore.bean;

public class InformationRecycleBean {
    private String gmtCreate;
    private String msgType;
    private String title;
    private int unreadNumber;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadNumber() {
        return unreadNumber;
    }
}
