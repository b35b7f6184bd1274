/*
 * Shows each province entry's value as the text of a popup list row.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.ProvinceRecycleBean;

import java.util.List;

public class ProvinceRecycleAdapter extends BaseQuickAdapter<ProvinceRecycleBean, BaseViewHolder> {
    public ProvinceRecycleAdapter(int layoutResId, @Nullable List<ProvinceRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceRecycleBean item) {
        // Rows hold no child click targets, so a tap is handled through the adapter's item click
        // listener.
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());
    }
}
