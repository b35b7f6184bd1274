/*
 * Lists stores to choose from, showing each bean's value as the name and its check flag in a
 * checkbox; the adapter sets no listener, so checks change only when the caller updates the beans
 * and refreshes.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.SimpleMapBean;

import java.util.List;

public class AddShopSelectStoreRecycleAdapter extends BaseQuickAdapter<SimpleMapBean, BaseViewHolder> {

    public AddShopSelectStoreRecycleAdapter(int layoutResId, @Nullable List<SimpleMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleMapBean item) {
        CheckBox cb = helper.getView(R.id.select_store_cb);
        // The shown state is read from isCheck on every bind, so recycled rows show the right
        // item's state.
        cb.setChecked(item.isCheck());
        helper.setText(R.id.select_store_name, item.getValue());
    }
}
