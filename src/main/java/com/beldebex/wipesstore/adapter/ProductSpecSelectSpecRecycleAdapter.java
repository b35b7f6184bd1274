/*
 * Shows each product spec's title as a popup row, for the spec list of the spec picker.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.ProductSpecBean;

import java.util.List;

public class ProductSpecSelectSpecRecycleAdapter extends BaseQuickAdapter<ProductSpecBean, BaseViewHolder> {
    public ProductSpecSelectSpecRecycleAdapter(int layoutResId, @Nullable List<ProductSpecBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSpecBean item) {
        // Only the spec title is bound, so other spec fields the caller needs must come from the
        // list item.
        helper.setText(R.id.type_pop_recycle_item_name, item.getSpecTitle());
    }
}
