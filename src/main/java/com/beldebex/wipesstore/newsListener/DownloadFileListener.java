/*
 * Download lifecycle callbacks: start, progress as a current length, an error as a String, and a
 * finish carrying a local Uri.
 */
package com.beldebex.wipesstore.newsListener;

import android.net.Uri;

public interface DownloadFileListener {

    void onStart();

    void onProgress(int currentLength);

    void onError(String exception);

    void onFinish(Uri localPath);
}
