/*
 * Shows a list of image paths as pictures. Each string is appended to the shared image base URL
 * and loaded into the row's image view through GlideUtil with the application context.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class MaintainDetailRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MaintainDetailRecycleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.maintain_detail_recycle_item_img);
        // Items are joined to imgBaseUrl exactly as given, so each one is read as a path relative
        // to that base.
        GlideUtil.ShowImage(MyApplication.context,MyUrl.imgBaseUrl+item,imageView);
    }
}
