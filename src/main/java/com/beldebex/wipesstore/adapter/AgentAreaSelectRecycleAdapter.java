/*
 * Shows each entry of an area selection list as one text row holding only the entry's value; no
 * child views are registered for clicks.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

public class AgentAreaSelectRecycleAdapter extends BaseQuickAdapter<NormalMapBean, BaseViewHolder> {
    public AgentAreaSelectRecycleAdapter(int layoutResId, List<NormalMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalMapBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());
    }
}
