/*
 * Shows product categories as tiles, each with a rounded image and the category value as its name.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.CategoryBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class ShopClassifyRecycleAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public ShopClassifyRecycleAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        ImageView img = helper.getView(R.id.classify_recycle_item_img);
        // The image URL is the image base URL joined to the category's img path, and 12 is passed
        // to GlideUtil as the corner setting.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl+item.getImg(), img, 12);
        helper.setText(R.id.classify_recycle_item_name, item.getValue());
    }
}
