/*
 * Prepares each upkeep row by hiding its detail image and registering the go button, so taps reach
 * the adapter's child-click listener. No item fields are written to the row.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.UpkeepNext1RecycleBean;

import java.util.List;

public class UpkeepNext1RecycleAdapter extends BaseQuickAdapter<UpkeepNext1RecycleBean, BaseViewHolder> {

    public UpkeepNext1RecycleAdapter(int layoutResId, List<UpkeepNext1RecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpkeepNext1RecycleBean item) {
        ImageView pic = helper.getView(R.id.upkeep_next_recycle_item_detail);
        pic.setVisibility(View.GONE);

        helper.addOnClickListener(R.id.upkeep_detail_recycle_item_go);
    }

}
