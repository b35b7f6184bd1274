/*
 * Turns each CategoryBean into a search list row by showing its value text; no images or click
 * targets are set here.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.CategoryBean;

import java.util.List;

public class ShopSearchRecycleAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public ShopSearchRecycleAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.shop_search_recycle_item_name, item.getValue());
    }
}
