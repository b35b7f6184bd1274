/*
 * Fills each inventory row with the cover image, the title with the SKU name, the SKU id and the
 * buy count. It also registers the delete button so taps on it go to the adapter's child-click
 * listener.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.InventoryRecycleBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class InventoryRecycleAdapter extends BaseQuickAdapter<InventoryRecycleBean, BaseViewHolder> {

    public InventoryRecycleAdapter(int layoutResId, List<InventoryRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryRecycleBean item) {
        helper.addOnClickListener(R.id.inventory_recycle_item_delete);

        ImageView img = helper.getView(R.id.inventory_recycle_item_img);
        // The cover address is built by appending the item's cover path to the shared image base
        // URL.
        GlideUtil.ShowImage(MyApplication.context,MyUrl.imgBaseUrl+item.getCoverPicUrls(),img);
        // Shown as title（SKU name）with full-width brackets, so the SKU must not be null.
        helper.setText(R.id.inventory_recycle_item_name,item.getTitle()+"（"+item.getSku().getName()+"）");
        helper.setText(R.id.inventory_recycle_item_code,"编号:"+item.getSku().getId());
        helper.setText(R.id.inventory_recycle_item_num,item.getBuyCount());
    }

}
