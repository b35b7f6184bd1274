/*
 * Lists agents by user name in a choice pop-up, one text row per agent. Only the name is bound, so
 * any other agent field needed on selection must be read from the list item itself.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.AgentBean;

import java.util.List;

public class AgentChoicePopRecycleAdapter extends BaseQuickAdapter<AgentBean, BaseViewHolder> {
    public AgentChoicePopRecycleAdapter(int layoutResId, List<AgentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBean item) {
        helper.setText(R.id.choice_pop_recycle_item_name, item.getUsername());
    }
}
