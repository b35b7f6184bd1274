/*
 * Fills picture grid tiles. An entry without a path becomes the add-picture tile. An entry with a
 * path shows its image, loaded from the image base URL plus that path, with a delete button.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.PictureBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class PictureSelectAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {
    public PictureSelectAdapter(int layoutResId, @Nullable List<PictureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {
        ImageView pictureImg = helper.getView(R.id.picture_recycle_item_img);
        // A null path marks the add tile. Its delete button is hidden and never registered for
        // clicks, so only real pictures report delete taps.
        if (item.getPath() == null) {
            helper.setVisible(R.id.picture_recycle_item_delete, false);
            pictureImg.setBackgroundResource(R.drawable.gray6_bg_12);
            pictureImg.setImageResource(R.mipmap.picture_add_icon);
        } else {
            helper.setVisible(R.id.picture_recycle_item_delete, true);
            helper.addOnClickListener(R.id.picture_recycle_item_delete);
            // The gray background is cleared here because a recycled holder may have been the add
            // tile before.
            pictureImg.setBackground(null);
            GlideUtil.ShowImage(MyApplication.context, MyUrl.imgBaseUrl + item.getPath(), pictureImg);
        }
    }
}
