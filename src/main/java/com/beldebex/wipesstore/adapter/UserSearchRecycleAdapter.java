/*
 * Shows a sectioned list of SimpleMapBean entries, with header and item layouts supplied by the
 * caller. The base class routes header beans to convertHead and other beans to convert, so both
 * layouts must contain the ids used here.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.SimpleMapBean;

import java.util.List;

/**
 * 用户检索的列表
 */
public class UserSearchRecycleAdapter extends BaseSectionQuickAdapter<SimpleMapBean, BaseViewHolder> {


    public UserSearchRecycleAdapter(int layoutResId, int sectionHeadResId, List<SimpleMapBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SimpleMapBean item) {
        // Item rows show only the bean's value.
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SimpleMapBean item) {
        // Header rows read the public header field rather than a getter.
        helper.setText(R.id.type_pop_recycle_item_title, item.header);
    }
}
