/*
 * Lists devices during machine activation, one row per MachineActivateBean. Each row shows a
 * numbered heading, the device serial and its remarks.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineActivateBean;

import java.util.List;

public class MachineActivateDeviceListRecycleAdapter extends BaseQuickAdapter<MachineActivateBean, BaseViewHolder> {

    public MachineActivateDeviceListRecycleAdapter(int layoutResId, List<MachineActivateBean> data) {
        super(layoutResId, data);
    }

    /**
     * The number comes from the row's position, not from the item. Rows below an added or removed
     * item show new numbers once they are rebound.
     */
    @Override
    protected void convert(BaseViewHolder helper, MachineActivateBean item) {
        // The device title is the 1-based layout position, as in the activation list: position 0 shows "设备1".
        helper.setText(R.id.machine_activate_device_list_title_number, "设备" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.machine_activate_device_list_title_code, item.getDeviceSn());
        helper.setText(R.id.machine_activate_device_list_title_address, item.getRemarks());

    }
}
