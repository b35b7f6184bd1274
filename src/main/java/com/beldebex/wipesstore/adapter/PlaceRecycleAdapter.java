/*
 * Shows each store place entry's title as the only text of a popup list row.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.AddStorePlaceBean;

import java.util.List;

public class PlaceRecycleAdapter extends BaseQuickAdapter<AddStorePlaceBean, BaseViewHolder> {
    public PlaceRecycleAdapter(int layoutResId, @Nullable List<AddStorePlaceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddStorePlaceBean item) {
        // Taps on the row reach the adapter's item click listener, since no child views are
        // registered.
        helper.setText(R.id.type_pop_recycle_item_name, item.getTitle());
    }
}
