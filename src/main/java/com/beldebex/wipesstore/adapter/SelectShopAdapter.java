/*
 * Shows each shop's name and phone in a row and exposes three child click targets for the hosting
 * screen.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.ShopBean;

import java.util.List;

public class SelectShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    public SelectShopAdapter(int layoutResId, @Nullable List<ShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        helper.setText(R.id.select_shop_recycle_item_name, item.getUsername());
        helper.setText(R.id.select_shop_recycle_item_phone, item.getPhone());
        // The content area, the phone and the delete button are each registered, so the item child
        // click listener receives one of these three view ids and tells the actions apart by id.
        helper.addOnClickListener(R.id.select_shop_recycle_item_content);
        helper.addOnClickListener(R.id.select_shop_recycle_item_phone);
        helper.addOnClickListener(R.id.select_shop_recycle_item_delete);
    }
}
