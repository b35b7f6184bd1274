/*
 * Read-only notice content, title and url. It is Serializable, so all three String fields go along
 * in Java serialization.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class NoticeDetailBean implements Serializable {
    private String content;
    private String title;
    private String url;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
