/*
 * Shows top-level area entries as text rows in a pop-up list, binding only the area name into the
 * same item name view id that the child-area adapters write to.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.AreaListBean;

import java.util.List;

public class AreasPopRecycleAdapter extends BaseQuickAdapter<AreaListBean, BaseViewHolder> {
    public AreasPopRecycleAdapter(int layoutResId, List<AreaListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getName());
    }
}
