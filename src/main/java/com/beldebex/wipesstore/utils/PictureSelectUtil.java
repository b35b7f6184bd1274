/*
 * Opens the PictureSelector image gallery with a fixed set of options and hands the chosen images
 * to the caller's listener. One lazily created instance is shared: callers get it through
 * getInstance and then call selectAndChoosePic with the most images that may be picked.
 */
package com.beldebex.wipesstore.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * 选择图片：the gallery with camera, compression on, as the screens' own picker chains set it up.
 */
public class PictureSelectUtil {

    private static PictureSelectUtil instance;

    /**
     * Creates the shared instance on first use and returns that same one on every later call.
     */
    public static PictureSelectUtil getInstance() {
        if (instance == null) {
            instance = new PictureSelectUtil();
        }
        return instance;
    }

    /**
     * 选择并且打开相册. Each result carries getCompressPath(), because compress is on.
     */
    public void selectAndChoosePic(Activity activity, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        // Allows 1 to maxSelectNum images, with the camera entry and preview turned on;
        // compression runs at quality 60, and the picked list goes to listener through forResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .compressQuality(60)
                .synOrAsy(false)
                .queryMaxFileSize(10)
                .minimumCompressSize(100)
                .forResult(listener);
    }
}
