/*
 * Shows brands as tag-like items in a flow list, each a text view holding the brand's value,
 * styled by whether the brand is selected.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.BrandBean;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class BrandRecycleAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {
    public BrandRecycleAdapter(int layoutResId, List<BrandBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        //获取控件
        TextView pram_pop_flow_recycle_item_name_tv = helper.getView(R.id.pram_pop_flow_recycle_item_name);
        helper.setText(R.id.pram_pop_flow_recycle_item_name, item.getValue());
        // Both branches set the text colour and the background, so a recycled view never keeps an
        // earlier brand's selected look. Selected brands get the primary colour on the skin3
        // background; unselected ones get black text on the gray10 background.
        if (item.isChecked()) {
            pram_pop_flow_recycle_item_name_tv.setTextColor(MyApplication.context.getResources().getColor(R.color.colorPrimary));
            pram_pop_flow_recycle_item_name_tv.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.skin3_bg_12));
        } else {
            pram_pop_flow_recycle_item_name_tv.setTextColor(MyApplication.context.getResources().getColor(R.color.black));
            pram_pop_flow_recycle_item_name_tv.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.gray10_bg_12));
        }
    }
}
