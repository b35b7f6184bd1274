/*
 * Prepares each upkeep row by hiding its start section. It binds no item fields and registers no
 * click listener, so rows show only what the layout itself contains.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.UpkeepNext2RecycleBean;

import java.util.List;

public class UpkeepNext2RecycleAdapter extends BaseQuickAdapter<UpkeepNext2RecycleBean, BaseViewHolder> {

    public UpkeepNext2RecycleAdapter(int layoutResId, List<UpkeepNext2RecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpkeepNext2RecycleBean item) {
        LinearLayout ll = helper.getView(R.id.upkeep_next_recycle_item_start);
        ll.setVisibility(View.GONE);
    }

}
