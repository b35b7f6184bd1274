/*
 * Read-only fileName and path pair with no setters.
 */
package com.beldebex.wipesstore.bean;

public class ProtocolDownloadBean {
    private String fileName;
    private String path;

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }
}
