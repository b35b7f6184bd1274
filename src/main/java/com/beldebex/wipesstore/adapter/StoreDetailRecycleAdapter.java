/*
 * Lists machine counts: each NormalMapBean's key is shown as the label and its value as the count
 * with the 台 unit suffix.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

public class StoreDetailRecycleAdapter extends BaseQuickAdapter<NormalMapBean, BaseViewHolder> {
    public StoreDetailRecycleAdapter(int layoutResId, @Nullable List<NormalMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalMapBean item) {

        helper.setText(R.id.store_detail_recycle_item_name, item.getKey());//机器型号
        helper.setText(R.id.store_detail_recycle_item_number, item.getValue()+"台");

    }
}
