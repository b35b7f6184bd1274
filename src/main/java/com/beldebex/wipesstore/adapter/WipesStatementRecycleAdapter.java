/*
 * Shows wipe circulation summary rows, one per bean. Each row gets a title, the total, wet and dry
 * counts, and the total amount, each written straight from the bean into its own view of the
 * caller's layout.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StatementWipesBean;

import java.util.List;

/**
 * 湿巾流通记录列表
 */
public class WipesStatementRecycleAdapter extends BaseQuickAdapter<StatementWipesBean, BaseViewHolder> {

    public WipesStatementRecycleAdapter(int layoutResId, List<StatementWipesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatementWipesBean item) {
        // The values go into setText unformatted, so the bean's getters decide how each number
        // appears.
        helper.setText(R.id.wipes_statement_recycle_item_admin, item.getTitle());
        helper.setText(R.id.wipes_statement_recycle_item_number, item.getTotalNumber());
        helper.setText(R.id.wipes_statement_recycle_item_wet, item.getWetNumber());
        helper.setText(R.id.wipes_statement_recycle_item_dry, item.getDryNumber());
        helper.setText(R.id.wipes_statement_recycle_item_amount, item.getTotalAmount());


    }


}
