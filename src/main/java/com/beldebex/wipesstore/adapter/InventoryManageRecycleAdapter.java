/*
 * Lists inventory per spec, showing current stock and stock waiting for replenishment. A detail
 * button is offered only for items of the DEVICE goods type. Clicks on that button reach the
 * adapter's child-click listener.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.InventoryManageRecycleBean;
import com.beldebex.wipesstore.common.GoodsTypeEnum;

import java.util.List;

public class InventoryManageRecycleAdapter extends BaseQuickAdapter<InventoryManageRecycleBean, BaseViewHolder> {

    public InventoryManageRecycleAdapter(int layoutResId, List<InventoryManageRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryManageRecycleBean item) {
        helper.setText(R.id.inventory_manage_recycle_item_name, item.getSpecTitle());
        // The numbers are concatenated with "" to turn them into text. Passing a bare int to
        // setText would pick the library's string-resource overload instead.
        helper.setText(R.id.inventory_manage_recycle_item_number, item.getStock() + "");
        helper.setText(R.id.inventory_manage_recycle_item_wait_number, item.getReplenishStock() + "");
        LinearLayout detail_ll = helper.getView(R.id.inventory_manage_recycle_item_detail_ll);

        // 详情按钮
        helper.addOnClickListener(R.id.inventory_manage_recycle_item_detail);
        // 当类型为设备时才可以查看详情
        if (item.getType().equals(GoodsTypeEnum.DEVICE.name())) {
            detail_ll.setVisibility(View.VISIBLE);
        } else {
            detail_ll.setVisibility(View.GONE);
        }

    }
}
