/*
 * Static Glide shortcuts for the screens. Each one loads a url or resource id into an ImageView
 * with one fixed transform or cache setting, so callers pick a method instead of building the
 * request themselves.
 */
package com.beldebex.wipesstore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;

/**
 * Glide 图片加载
 */
public class GlideUtil {

    public static void ShowImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void ShowImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * For an image just replaced at the same address (the avatar): skips both caches.
     */
    public static void ShowImageNotCache(Context context, String url, ImageView imageView) {
        // Nothing is read from or written to either cache, so every call downloads the image
        // again.
        Glide.with(context).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static void ShowCircleImg(Context context, String url, ImageView imageView) {
        // circleCrop trims the image to the largest centred circle.
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void ShowCircleImg(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).circleCrop().into(imageView);
    }

    /**
     * Circular form of ShowImageNotCache, for the same case of an image replaced at the same url.
     */
    public static void ShowCircleImgNotCache(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 圆角图片，radius in dp
     */
    public static void ShowRoundCornerImg(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image. A radius of 8 becomes 8 dp in px, which is 24 px at density 3.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(radius)))
                .into(imageView);
    }

    /**
     * 原图加载: full size, for zoomable and long images.
     */
    public static void ShowHDImage(Context context, String url, ImageView imageView) {
        // SIZE_ORIGINAL stops Glide from downsampling to the view size, so a large image takes its
        // full memory.
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * Fills the whole view, cutting off what does not fit (banners).
     */
    public static void ShowBackgroundImg(Context context, String url, ImageView imageView) {
        // centerCrop scales the image until both sides cover the view.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
