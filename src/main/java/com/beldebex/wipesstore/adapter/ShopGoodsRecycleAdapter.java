/*
 * Turns each goods record into one list row. The row gets a cover image loaded through GlideUtil
 * with rounded corners, plus the title, subtitle and promotion price as text.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.ShopGoodsRecycleBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class ShopGoodsRecycleAdapter extends BaseQuickAdapter<ShopGoodsRecycleBean.RecordsBean, BaseViewHolder> {
    public ShopGoodsRecycleAdapter(int layoutResId, @Nullable List<ShopGoodsRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsRecycleBean.RecordsBean item) {

        ImageView goodsImg = helper.getView(R.id.goods_recycle_item_img);
        // The record's cover path is added to the end of MyUrl.imgBaseUrl to make the full image
        // address, and 10 is the corner radius passed to the rounded-corner loader.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getCoverPic(), goodsImg, 10);
        helper.setText(R.id.goods_recycle_item_name, item.getTitle());
        helper.setText(R.id.goods_recycle_item_subtitle, item.getSubTitle());
        // The price view shows the record's promotion price as returned, with no currency suffix
        // added here.
        helper.setText(R.id.goods_recycle_item_price, item.getPromotionPrice());
    }
}
