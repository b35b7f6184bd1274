/*
 * Binds rows of the outbound device scan list, each showing a read-only serial number with delete
 * and scan buttons that report to the owner.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineOutBean;

import java.util.List;

//设备出库扫码适配器
public class MachineOutRecycleAdapter extends BaseQuickAdapter<MachineOutBean, BaseViewHolder> {

    public MachineOutRecycleAdapter(int layoutResId, List<MachineOutBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineOutBean item) {
        helper.setText(R.id.machine_out_sid, item.getSID());
        // Both buttons reach the adapter's child-click listener, which tells them apart by view
        // id.
        helper.addOnClickListener(R.id.machine_out_delete);
        helper.addOnClickListener(R.id.machine_out_code_get);
    }
}
