/*
 * Shows the name of each third-level drop-down entry, the ChildrenBean items nested under a
 * second-level entry, so the three list adapters together let a caller walk the tree one level per
 * list, using one shared row text id.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.DropDownListBean;

import java.util.List;

public class DropDownList3Adapter extends BaseQuickAdapter<DropDownListBean.ChildrenBeanX.ChildrenBean,
        BaseViewHolder> {
    public DropDownList3Adapter(int layoutResId, @Nullable List<DropDownListBean.ChildrenBeanX.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DropDownListBean.ChildrenBeanX.ChildrenBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getName());
    }
}
