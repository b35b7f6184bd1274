/*
 * Pairs a File with a path string for an upload. Both are fixed at construction with no setters,
 * and nothing checks that they agree.
 */
package com.beldebex.wipesstore.bean;

import java.io.File;

public class UpLoadFileBean {
    private File file;
    private String filePath;

    public UpLoadFileBean(File file, String filePath) {
        this.file = file;
        this.filePath = filePath;
    }

    public File getFile() {
        return file;
    }

    public String getFilePath() {
        return filePath;
    }
}
