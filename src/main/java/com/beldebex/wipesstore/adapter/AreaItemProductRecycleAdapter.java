/*
 * Shows selectable product specification rows, each with a check box mirroring the item's check
 * flag and the specification's name.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.SimpleMapBean;

import java.util.List;

public class AreaItemProductRecycleAdapter extends BaseQuickAdapter<SimpleMapBean, BaseViewHolder> {
    public AreaItemProductRecycleAdapter(int layoutResId, List<SimpleMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleMapBean item) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.area_item_product_recycle_item_cb);
        // Only the item-to-view direction is synchronised here: no listener is attached, so
        // toggling the box does not update the item. The flag changes only when the owner updates
        // the data and the row is rebound.
        checkBox.setChecked(item.isCheck());
        helper.setText(R.id.area_item_product_spec_name, item.getValue());
    }
}
