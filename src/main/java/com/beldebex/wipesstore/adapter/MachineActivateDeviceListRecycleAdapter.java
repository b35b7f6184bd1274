package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineActivateBean;

import java.util.List;

/**
 * Lists devices to activate by serial number and remarks.
 */
public class MachineActivateDeviceListRecycleAdapter extends BaseQuickAdapter<MachineActivateBean, BaseViewHolder> {

    public MachineActivateDeviceListRecycleAdapter(int layoutResId, List<MachineActivateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineActivateBean item) {
        // Layout position is zero-based and counts any header views, so with no header the first
        // device reads "设备0".
        helper.setText(R.id.machine_activate_device_list_title_number, "设备" + helper.getLayoutPosition());
        helper.setText(R.id.machine_activate_device_list_title_code, item.getDeviceSn());
        helper.setText(R.id.machine_activate_device_list_title_address, item.getRemarks());

    }
}
