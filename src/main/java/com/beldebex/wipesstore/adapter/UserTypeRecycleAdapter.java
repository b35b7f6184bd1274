/*
 * Shows a flat list of SimpleMapBean choices by writing each bean's value into one text view of a
 * caller-supplied layout. That layout must contain type_pop_recycle_item_name.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.SimpleMapBean;

import java.util.List;

/**
 * 用户筛选的列表
 */
public class UserTypeRecycleAdapter extends BaseQuickAdapter<SimpleMapBean, BaseViewHolder> {


    public UserTypeRecycleAdapter(int layoutResId, List<SimpleMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleMapBean item) {
            helper.setText(R.id.type_pop_recycle_item_name, item.getValue());
    }

}
