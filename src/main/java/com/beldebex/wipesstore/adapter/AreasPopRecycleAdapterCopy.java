/*
 * Shows the child areas of an area as plain text rows holding only the name, with no check box or
 * selection state, unlike the variant that tracks checked areas.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.AreaListBean;

import java.util.List;

public class AreasPopRecycleAdapterCopy extends BaseQuickAdapter<AreaListBean.ChildrenBean, BaseViewHolder> {
    public AreasPopRecycleAdapterCopy(int layoutResId, List<AreaListBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean.ChildrenBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getName());
    }
}
