/*
 * Full-screen zoomable image viewer that can save the picture it shows. initView loads the path
 * from the imgPath extra into the PhotoView. A long press asks for confirmation and, if the view
 * holds a plain bitmap, hands it to saveBitmap. saveBitmap writes a file into the app's external
 * pictures folder and then registers it with the system gallery.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;

import com.luck.picture.lib.photoview.PhotoView;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @Description:大图
 */
public class ImgActivity extends BaseActivity {

    @BindView(R.id.img_photo)
    PhotoView imgPhoto;

    @Override
    protected int intiLayout() {
        return R.layout.activity_img;
    }


    @Override
    protected void initView() {
        //载入带缩放功能图片
        GlideUtil.ShowHDImage(this,
                getIntent().getStringExtra("imgPath"),
                imgPhoto);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        // Returning true consumes the long press, so it is not also handled as a click.
        imgPhoto.setOnLongClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("保存图片");
            builder.setNegativeButton("取消", (dialog, which) -> {
            });
            builder.setPositiveButton("确定", (dialog, which) -> {
                // Only a BitmapDrawable exposes a Bitmap to save; any other drawable in the view
                // ends in the failure toast.
                if (imgPhoto.getDrawable() instanceof BitmapDrawable) {
                    saveBitmap(this, ((BitmapDrawable) imgPhoto.getDrawable()).getBitmap());
                } else {
                    Toast.makeText(MyApplication.context, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            builder.show();
            return true;
        });
    }

    public static void saveBitmap(Context context, Bitmap bitmap) {
        // The millisecond timestamp prefix gives each save its own file name.
        String fileName = System.currentTimeMillis() + "code.jpg";
        File file1 = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(file1.getPath() + "/" + fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.e("写入成功！位置目录", file1.getPath() + "/" + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(MyApplication.context, "保存失败", Toast.LENGTH_SHORT).show();
            // Returning here skips the gallery insert, since no file was written to copy.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(MyApplication.context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // insertImage copies the file into the media store under fileName, which is what makes
            // it appear in the gallery. The broadcast below runs whether or not this insert
            // succeeds.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Toast.makeText(MyApplication.context, "保存成功，请您到 相册/图库 中查看", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(MyApplication.context, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

}
