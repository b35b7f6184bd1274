/*
 * Supplies banner pages for a convenient-banner carousel: createView builds one centre-cropped
 * image view and keeps it, and UpdateUI loads the page's image into that view.
 */
package com.beldebex.wipesstore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;

/**
 * 描    述:图片加载器
 */
public class CBannerHolder implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//图片填充整个imageView 直接舍去了多余的部分，少显示了
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, String data) {
        // The page data is a relative path appended to the image base URL. UpdateUI writes to the
        // view stored by createView, so createView must run first on this holder.
        GlideUtil.ShowBackgroundImg(context, MyUrl.imgBaseUrl + data, imageView);
    }
}
