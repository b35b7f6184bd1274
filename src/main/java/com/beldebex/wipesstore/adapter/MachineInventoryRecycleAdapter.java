/*
 * Binds device inventory rows, showing the spec title and serial number and deriving an activation
 * state from whether the device has a shop. A device with a shop shows as activated, with the shop
 * name and gray state text. A device without one shows as pending activation in the primary color,
 * and its shop row is hidden. The admin row appears only when an agent admin is attached, and
 * colors are read through the application-wide context.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineInventoryRecycleBean;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

//主機库存列表适配器
public class MachineInventoryRecycleAdapter extends BaseQuickAdapter<MachineInventoryRecycleBean, BaseViewHolder> {

    public MachineInventoryRecycleAdapter(int layoutResId, List<MachineInventoryRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineInventoryRecycleBean item) {
        // getProductDevice must return a non-null value, because its spec title is read without a
        // check.
        helper.setText(R.id.machine_inventory_recycle_item_name, item.getProductDevice().getSpecTitle());
        helper.setText(R.id.machine_inventory_recycle_item_sid, item.getDeviceSn());

        LinearLayout shopNameLl = helper.getView(R.id.machine_inventory_recycle_item_shop_name_ll);
        // Whether a shop is present is the only test for activation.
        if (item.getShop() != null) {
            shopNameLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.machine_inventory_recycle_item_shop_name, item.getShop().getName());
            helper.setText(R.id.machine_inventory_recycle_item_active_state, "已激活");
            helper.setTextColor(R.id.machine_inventory_recycle_item_active_state, MyApplication.context.getResources().getColor(R.color.text_gray));
        } else {
            shopNameLl.setVisibility(View.GONE);
            helper.setText(R.id.machine_inventory_recycle_item_active_state, "待激活");
            helper.setTextColor(R.id.machine_inventory_recycle_item_active_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
        }

        LinearLayout adminNameLl = helper.getView(R.id.machine_inventory_recycle_item_admin_name_ll);
        // Each check sets visibility in both branches, so a recycled row never keeps rows left
        // from the previous device.
        if (item.getAgentAdmin() == null) {
            adminNameLl.setVisibility(View.GONE);
        } else {
            adminNameLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.machine_inventory_recycle_item_admin_name, item.getAgentAdmin().getUsername());
        }
    }
}
