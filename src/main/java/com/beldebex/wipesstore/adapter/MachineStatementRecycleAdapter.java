/*
 * Binds rows of the machine statistics table, one row per title, showing its activated,
 * deregistered and net increase counts from the bean.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StatementMachineBean;

import java.util.List;

//设备统计列表适配器
public class MachineStatementRecycleAdapter extends BaseQuickAdapter<StatementMachineBean, BaseViewHolder> {

    public MachineStatementRecycleAdapter(int layoutResId, List<StatementMachineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatementMachineBean item) {
        // Every value is passed to setText as it is, with no formatting or unit added.
        helper.setText(R.id.machine_statement_recycle_item_admin, item.getTitle());
        helper.setText(R.id.machine_statement_recycle_item_activate, item.getActiveNumber());
        helper.setText(R.id.machine_statement_recycle_item_cancel, item.getLogoutNumber());
        helper.setText(R.id.machine_statement_recycle_item_new, item.getNetIncreaseNumber());
    }
}
