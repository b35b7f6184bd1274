package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.RegionRecycleBean;

import java.util.List;

/**
 * Lists regions by value in the shared popup row, with only item clicks reaching the caller.
 */
public class RegionRecycleAdapter extends BaseQuickAdapter<RegionRecycleBean, BaseViewHolder> {
    public RegionRecycleAdapter(int layoutResId, @Nullable List<RegionRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionRecycleBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());
    }
}
