/*
 * Shows each key-value entry's key as the text of a choice row in a different row layout.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

public class ProductSpecSelectAdapter extends BaseQuickAdapter<NormalMapBean, BaseViewHolder> {
    public ProductSpecSelectAdapter(int layoutResId, @Nullable List<NormalMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalMapBean item) {
        // This adapter binds the key, while the other key-value adapters here show the value.
        helper.setText(R.id.machine_type_choice_recycle_item_name, item.getKey());
    }
}
