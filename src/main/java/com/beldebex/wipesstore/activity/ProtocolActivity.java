package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.ImageView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.ProtocolDownloadBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.FileDownLoadModel;
import com.beldebex.wipesstore.model.ProtocolModel;
import com.beldebex.wipesstore.newsListener.DownloadFileListener;
import com.beldebex.wipesstore.newsListener.ProtocolNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.HashMap;

/**
 * Shows the protocol image. The right title button fetches a download path, saves the file as .doc
 * under external storage "/Protocol/", and then offers it for sharing.
 */
public class ProtocolActivity extends BaseActivity implements ProtocolNewsListener, DownloadFileListener {

    @BindView(R.id.protocol_img)
    ImageView protocolImg;

    ProtocolModel protocolModel = new ProtocolModel();
    FileDownLoadModel fileDownLoadModel = new FileDownLoadModel();

    @Override
    protected void initView() {
        setTitle("协议管理");
        // The request carries no parameters, so the server decides which protocol is returned.
        setTitleRight("下载", view -> {
            HashMap<String, String> hashMap = new HashMap<>();
            protocolModel.getProtocolDownloadPath(ProtocolActivity.this, hashMap);
        });
    }

    @Override
    public void initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        protocolModel.getProtocol(ProtocolActivity.this, hashMap);
    }

    @Override
    protected void initListener() {
        if (Build.VERSION.SDK_INT>=24){
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }


    @Override
    public void onGetProtocolSuccess(ProtocolDownloadBean protocolDownloadBean) {
        // Uses the application context, so the load is not tied to this activity's lifecycle.
        GlideUtil.ShowHDImage(MyApplication.context, MyUrl.imgBaseUrl+protocolDownloadBean.getPath(),protocolImg);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onGetProtocolDownloadPathSuccess(ProtocolDownloadBean protocolDownloadBean) {
        // The saved name is the server's fileName plus ".doc", which matches the MIME type used
        // when sharing.
        // The file host is the "imgBaseUrl" setting when one is saved (as "baseUrl" is for the API), else MyUrl's.
        fileDownLoadModel.fileDownLoad(this, getSharedPreferences("WipesStoreLocalData", MODE_PRIVATE).getString("imgBaseUrl", MyUrl.imgBaseUrl) + protocolDownloadBean.getPath(),
                Environment.getExternalStorageDirectory().getAbsolutePath()+"/Protocol/",
                protocolDownloadBean.getFileName()+".doc");
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_protocol;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onProgress(int progress) {}

    @Override
    public void onFinish(Uri fileUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shareIntent.setType("application/msword");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // setFlags replaces every flag, so the read grant has to be added after it, not before.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(shareIntent);
    }
}
