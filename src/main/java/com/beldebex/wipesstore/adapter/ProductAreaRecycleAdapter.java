/*
 * Shows the value side of each key-value entry as the text of a popup list row.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

public class ProductAreaRecycleAdapter extends BaseQuickAdapter<NormalMapBean, BaseViewHolder> {
    public ProductAreaRecycleAdapter(int layoutResId, @Nullable List<NormalMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalMapBean item) {
        // The value, not the key, is shown here; any key the caller needs after a tap must come
        // from the data list.
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());
    }
}
