/*
 * Shows wipe circulation totals per shop: shop name, total, wet and dry counts, and amount. The
 * shop name also reports taps through the base adapter's child-click listener, so the hosting
 * screen can act on the chosen shop.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StatementShopWipesBean;

import java.util.List;

/**
 * 湿巾流通记录店铺列表
 */
public class WipesStatementShopRecycleAdapter extends BaseQuickAdapter<StatementShopWipesBean, BaseViewHolder> {

    public WipesStatementShopRecycleAdapter(int layoutResId, List<StatementShopWipesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StatementShopWipesBean item) {
        // The clickable shop name view must exist in the row layout.
        holder.addOnClickListener(R.id.wipes_statement_shop_recycle_item_shop);
        holder.setText(R.id.wipes_statement_shop_recycle_item_shop, item.getShopName());
        holder.setText(R.id.wipes_statement_shop_recycle_item_number, item.getTotalNumber());
        holder.setText(R.id.wipes_statement_shop_recycle_item_wet, item.getWetNumber());
        holder.setText(R.id.wipes_statement_shop_recycle_item_dry, item.getDryNumber());
        holder.setText(R.id.wipes_statement_shop_recycle_item_amount, item.getTotalAmount());


    }


}
