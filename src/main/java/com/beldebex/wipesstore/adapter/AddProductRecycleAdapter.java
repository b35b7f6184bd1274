/*
 * Shows the sub-items of one product area, each with a name and a checkbox reflecting its check
 * flag.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.SimpleMapBean;

import java.util.List;

//发布商品选择分区适配器
public class AddProductRecycleAdapter extends BaseQuickAdapter<SimpleMapBean, BaseViewHolder> {

    public AddProductRecycleAdapter(int layoutResId, @Nullable List<SimpleMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleMapBean item) {
        CheckBox cb = helper.getView(R.id.add_product_recycle_item_box);
        // The box only displays the state; toggling happens in the parent adapter's item click
        // listener, which flips isCheck and has the row rebound.
        cb.setChecked(item.isCheck());
        helper.setText(R.id.add_product_recycle_item_name, item.getValue());
    }

}
