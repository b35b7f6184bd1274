/*
 * Shows each store record's name and address in a store picker row.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StoreManageRecycleBean;

import java.util.List;

public class SelectStoreRecycleAdapter extends BaseQuickAdapter<StoreManageRecycleBean.RecordsBean, BaseViewHolder> {
    public SelectStoreRecycleAdapter(int layoutResId, @Nullable List<StoreManageRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreManageRecycleBean.RecordsBean item) {
        // Both texts come straight from the record. The row has no child click targets, so picking
        // a store goes through the item click listener.
        helper.setText(R.id.select_store_recycle_item_store_name, item.getName());
        helper.setText(R.id.select_store_recycle_item_address, item.getAddress());
    }
}
