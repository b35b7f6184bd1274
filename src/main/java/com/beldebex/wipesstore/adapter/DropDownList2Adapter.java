/*
 * Shows the name of each second-level drop-down entry, the ChildrenBeanX items nested in a
 * top-level entry, using the same row text id as the other list levels, so all three levels can
 * use one row layout.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.DropDownListBean;

import java.util.List;

//RecycleView适配


public class DropDownList2Adapter extends BaseQuickAdapter<DropDownListBean.ChildrenBeanX, BaseViewHolder> {
    public DropDownList2Adapter(int layoutResId, @Nullable List<DropDownListBean.ChildrenBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DropDownListBean.ChildrenBeanX item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getName());
    }
}
