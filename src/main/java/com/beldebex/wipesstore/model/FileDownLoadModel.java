/*
 * Downloads a file over HTTP and gives the caller a content URI for it. Either fileDownLoad
 * overload queues a download request through the shared RetrofitServiceManager; the second
 * overload also sends a params map. On an HTTP 200 reply, saveFile streams the body to disk,
 * FileProvider wraps the saved File, and the result goes to the listener's onFinish. saveFile can
 * also be called on its own with any ResponseBody.
 */
package com.beldebex.wipesstore.model;

import androidx.core.content.FileProvider;

import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.DownloadFileListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileDownLoadModel {
    /**
     * Copies the whole body to destFileDir/destFileName and returns that File. Any IOException
     * from reading or writing reaches the caller, but only after the finally block has closed the
     * body and both streams.
     */
    public File saveFile(ResponseBody response, String destFileDir, String destFileName, int startPoint) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        try {
            is = response.byteStream();
            long total = response.contentLength();

            File file = null;
            File dir = new File(destFileDir);
            // Creates the target folder and any missing parents, so a nested path works on first
            // use.
            if (!dir.exists()){
                dir.mkdirs();
            }
            file = new File(dir,destFileName);

            // Opening without the append flag truncates an existing file of the same name, so a
            // repeated download replaces it instead of growing it.
            fos = new FileOutputStream(file);

            // Each read returns up to 2048 bytes and only len of them are written. A 5000-byte
            // body might arrive as 2048, 2048 and 904 bytes, and then -1 ends the loop.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            // 下载完成

            return file;

        } finally {
            // Exceptions while closing are swallowed so they cannot replace the returned file or
            // an IOException already in flight. fos is closed in its own try so it still gets
            // closed if the closes above throw.
            try {
                response.close();
                if (is != null)
                    is.close();
            } catch (Exception e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (Exception e) {
            }
        }
    }

    public void fileDownLoad(final DownloadFileListener downloadFileListener, String serverUrl, final String destFileDir, final String destFileName){
        RetrofitServiceManager.getInstance().getApiService().downloadFileUrl(serverUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 leads to saveFile and onFinish.
                if (response.code()==200){
                    try {

                        // getUriForFile needs the file to lie under a path declared for this
                        // authority in the app's FileProvider setup; otherwise it throws
                        // IllegalArgumentException.
                        downloadFileListener.onFinish(FileProvider.getUriForFile(MyApplication.context, "com.beldebex.wipesstore.fileprovider", saveFile(response.body(), destFileDir, destFileName, 0)));
                    } catch (IOException e) {
                        // A failed save is only logged, so onFinish is not called for it.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void fileDownLoad(final DownloadFileListener downloadFileListener, String serverUrl, HashMap<String, String> params, final String destFileDir, final String destFileName){
        // Same flow as the overload above, with params sent along in the request.
        RetrofitServiceManager.getInstance().getApiService().downloadFileUrl(serverUrl, params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code()==200){
                    try {

                        downloadFileListener.onFinish(FileProvider.getUriForFile(MyApplication.context, "com.beldebex.wipesstore.fileprovider", saveFile(response.body(), destFileDir, destFileName, 0)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
