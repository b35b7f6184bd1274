/*
 * Detail of one message: id, title, content, creation time and an int read status. Implementing
 * Serializable lets instances go through Java serialization, since every field is a String or an
 * int.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class InformationDetailRecycleBean implements Serializable {
    private String content;
    private String gmtCreate;
    private String id;
    /**
     * An int that defaults to 0 when unset. Its codes are not defined in this class.
     */
    private int readStatus;
    private String title;

    public String getContent() {
        return content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getTitle() {
        return title;
    }
}
