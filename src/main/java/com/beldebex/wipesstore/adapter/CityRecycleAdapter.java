/*
 * Shows each city entry's value as the single text of a pop-up list row, using the same text id as
 * the drop-down list adapters, so all of them can share one row layout.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.CityRecycleBean;

import java.util.List;

//RecycleView适配


public class CityRecycleAdapter extends BaseQuickAdapter<CityRecycleBean, BaseViewHolder> {
    public CityRecycleAdapter(int layoutResId, @Nullable List<CityRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityRecycleBean item) {
        //地址
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());
    }
}
