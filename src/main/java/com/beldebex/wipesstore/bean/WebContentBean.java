/*
 * Wraps a single content string, which is null when nothing has been loaded.
 */
package com.beldebex.wipesstore.bean;

public class WebContentBean {
    private String content;

    public String getContent() {
        return content;
    }
}
