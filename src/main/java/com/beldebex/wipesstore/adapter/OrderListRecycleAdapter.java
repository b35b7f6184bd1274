/*
 * Fills each order row with the item name, order number and creation time. Each value is written
 * as is, with no label text before it.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;

import java.util.List;

public class OrderListRecycleAdapter extends BaseQuickAdapter<OrderListRecycleBean.ListBean, BaseViewHolder> {

    public OrderListRecycleAdapter(int layoutResId, List<OrderListRecycleBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListRecycleBean.ListBean item) {
        ImageView img = helper.getView(R.id.order_list_recycle_item_img);
        // The three values go straight into their views; unlike the other order adapter, this adds
        // no prefix such as an order number label.
        helper.setText(R.id.order_list_recycle_item_name,item.getItemName());
        helper.setText(R.id.order_list_recycle_item_code,item.getOrderNo());
        helper.setText(R.id.order_list_recycle_item_time,item.getGmtCreate());
    }

}
