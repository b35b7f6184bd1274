/*
 * Turns store records into rows of a management list showing name, account, placement scene, type
 * label, region and address. Edit, delete, content area and phone views are registered as
 * child-click targets for the owning screen.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StoreManageRecycleBean;

import java.util.List;

public class StoreManageRecycleAdapter extends BaseQuickAdapter<StoreManageRecycleBean.RecordsBean, BaseViewHolder> {
    public StoreManageRecycleAdapter(int layoutResId, @Nullable List<StoreManageRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreManageRecycleBean.RecordsBean item) {

        helper.addOnClickListener(R.id.store_manage_recycle_item_compile);
        helper.addOnClickListener(R.id.store_manage_recycle_item_delete);
        helper.addOnClickListener(R.id.store_manage_recycle_item_content_ll);
        helper.setText(R.id.store_manage_recycle_item_store_name, item.getName());//店铺名称
        helper.setText(R.id.store_manage_recycle_item_store_manager, item.getUsername());//店铺账号
        // The phone view is a click target too, so a tap on it reaches the same child-click
        // listener as edit and delete, told apart by view id.
        helper.addOnClickListener(R.id.store_manage_recycle_item_store_phone
        );
        // A missing scene config shows an empty string instead of dereferencing null, and setting
        // "" also clears a title left on a recycled row.
        helper.setText(R.id.store_manage_recycle_item_store_scene, item.getSceneConfig() == null ? "" : item.getSceneConfig().getTitle());//投放场景

        // Type 1 is dedicated and type 2 shared; any other value shows an empty label.
        if (item.getType() == 1) {
            helper.setText(R.id.store_manage_recycle_item_type, "专用型");
        } else if (item.getType() == 2) {
            helper.setText(R.id.store_manage_recycle_item_type, "共享型");
        } else {
            helper.setText(R.id.store_manage_recycle_item_type, "");
        }
        helper.setText(R.id.store_manage_recycle_item_place, item.getRegion());
        helper.setText(R.id.store_manage_recycle_item_address, item.getAddress());

    }
}
