/*
 * Binds one bill record per row, showing its amount, the user's nickname under a fixed 用户名称 (user
 * name) label, and its creation time.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.BillDetailBean;

import java.util.List;

public class BillNextRecycleAdapter extends BaseQuickAdapter<BillDetailBean.RecordsBean, BaseViewHolder> {
    public BillNextRecycleAdapter(int layoutResId, List<BillDetailBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailBean.RecordsBean item) {
        helper.setText(R.id.bill_recycle_item_much, item.getAmount());
        helper.setText(R.id.bill_recycle_item_name_title, "用户名称：");
        helper.setText(R.id.bill_recycle_item_name, item.getNickname());
        LinearLayout bill_recycle_item_time_ll = helper.getView(R.id.bill_recycle_item_time_ll);
        // The time container is made visible on every bind, so this adapter's rows always show the
        // time whatever the layout's default visibility is.
        bill_recycle_item_time_ll.setVisibility(View.VISIBLE);
        helper.setText(R.id.bill_recycle_item_time, item.getGmtCreate());
    }
}
