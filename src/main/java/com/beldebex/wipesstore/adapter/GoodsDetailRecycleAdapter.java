/*
 * Shows the goods detail images; each list item is a relative image path that is appended to the
 * image base URL and loaded into the row's image view through GlideUtil's high-definition image
 * loader.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class GoodsDetailRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsDetailRecycleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView img = helper.getView(R.id.goods_detail_recycle_item_img);

        GlideUtil.ShowHDImage(MyApplication.context, MyUrl.imgBaseUrl  + item , img);
    }
}
