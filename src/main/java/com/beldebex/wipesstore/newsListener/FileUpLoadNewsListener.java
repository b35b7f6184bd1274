/*
 * Callback that receives the string returned by a successful file upload.
 */
package com.beldebex.wipesstore.newsListener;

/**
 * 说明 ：文件上传回调
 */

public interface FileUpLoadNewsListener {
    void onUploadSuccess(String data);
}
