/*
 * Shows one row per ordered product, with its name, quantity and total paid amount, each after a
 * fixed label; no clicks are registered.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.OrderGoodsRecycleBean;

import java.util.List;

public class OrderGoodsRecycleAdapter extends BaseQuickAdapter<OrderGoodsRecycleBean, BaseViewHolder> {
    public OrderGoodsRecycleAdapter(int layoutResId, @Nullable List<OrderGoodsRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsRecycleBean item) {
        helper.setText(R.id.order_goods_recycle_item_name, "商品名称：" + item.getName());
        helper.setText(R.id.order_goods_recycle_item_number, "商品数量：" + item.getQuantity());
        // The amount is shown exactly as getPayAmount returns it, with no currency sign or
        // formatting added.
        helper.setText(R.id.order_goods_recycle_item_much, "商品总价：" + item.getPayAmount());
    }
}
