/*
 * Supplies one page view per banner to the convenient banner library: createView builds a
 * centre-cropped ImageView and keeps it in the field, and UpdateUI loads the banner's relative url
 * into that view.
 */
package com.beldebex.wipesstore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.beldebex.wipesstore.bean.FindBannerBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;

//轮播图适配器
public class FindBannerHolder implements Holder<FindBannerBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, FindBannerBean data) {
        // This uses the view built by createView, so createView must run on this holder before
        // UpdateUI.
        GlideUtil.ShowRoundCornerImg(context, MyUrl.imgBaseUrl + data.getUrl(), imageView,5);
    }
}
