/*
 * Shows a list of help entries with one row per RecordsBean, and each row carries only the
 * record's title. The caller passes in both the row layout resource and the record list.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.HelpNextRecycleBean;

import java.util.List;

public class HelpNextRecycleAdapter extends BaseQuickAdapter<HelpNextRecycleBean.RecordsBean, BaseViewHolder> {

    public HelpNextRecycleAdapter(int layoutResId, List<HelpNextRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpNextRecycleBean.RecordsBean item) {
        helper.setText(R.id.help_next_recycle_item_name, item.getTitle());
    }
}
