/*
 * Wraps one picture path set at construction; there is no setter, so the path cannot change
 * afterward.
 */
package com.beldebex.wipesstore.bean;

public class PictureBean {
    private String path;

    public PictureBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
