/*
 * Shows each NormalMapBean's value as the item name in the admin product list; no click handling
 * is set up here.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

public class AdminProductRecycleAdapter extends BaseQuickAdapter<NormalMapBean, BaseViewHolder> {

    public AdminProductRecycleAdapter(@LayoutRes int layoutResId, @Nullable List<NormalMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalMapBean item) {
        helper.setText(R.id.admin_product_recycle_item_name, item.getValue());
    }
}
