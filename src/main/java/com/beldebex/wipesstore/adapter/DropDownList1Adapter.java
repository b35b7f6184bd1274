/*
 * Shows the name of each top-level drop-down entry in a pop-up list row; the second- and
 * third-level adapters do the same for the entries nested inside this bean type.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.DropDownListBean;

import java.util.List;

public class DropDownList1Adapter extends BaseQuickAdapter<DropDownListBean, BaseViewHolder> {
    public DropDownList1Adapter(int layoutResId, @Nullable List<DropDownListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DropDownListBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getName());
    }
}
