/*
 * Binds one merchant order per row: the buyer name, a status badge, the total and paid amounts,
 * and a nested vertical list of the order's line items. The order status string picks the badge's
 * text, background and text color. For unpaid orders, the pay type splits the badge further. The
 * buyer row is registered as a child click target, so the hosting screen's item child click
 * listener gets taps on it.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.OrderManageRecycleBean;
import com.beldebex.wipesstore.common.OrderTypeEnum;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class OrderManageRecycleAdapter extends BaseQuickAdapter<OrderManageRecycleBean, BaseViewHolder> {
    public OrderManageRecycleAdapter(int layoutResId, @Nullable List<OrderManageRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageRecycleBean item) {
        // The order must carry user info; if getUserInfo() returns null, the bind fails here
        // before any other view is set.
        helper.setText(R.id.order_manage_recycle_item_buy_people, item.getUserInfo().getUsername());
        helper.addOnClickListener(R.id.order_manage_recycle_item_buy_people_ll);

        // valueOf needs the status string to match a constant name exactly, case included. Any
        // other value, or null, throws, and the row is not bound.
        switch (OrderTypeEnum.valueOf(item.getOrderStatus())) {
            case PREPARE:
                // An unpaid order whose pay type equals the name of OFFLINE_REMITTANCE gets a red
                // badge reading "to be confirmed". Every other pay type reads "awaiting payment"
                // in primary-colored text. getPayType() must not return null here.
                if (item.getPayType().equals(PayTypeEnum.OFFLINE_REMITTANCE.name())) {
                    helper.setText(R.id.manage_recycle_item_status, "待确认");
                    helper.setBackgroundRes(R.id.manage_recycle_item_status, R.drawable.red_left_bg_6);
                    helper.setTextColor(R.id.manage_recycle_item_status, MyApplication.context.getResources().getColor(R.color.white));
                } else {
                    helper.setText(R.id.manage_recycle_item_status, "待付款");
                    helper.setBackgroundRes(R.id.manage_recycle_item_status, R.drawable.skin3_left_bg_6);
                    helper.setTextColor(R.id.manage_recycle_item_status, MyApplication.context.getResources().getColor(R.color.colorPrimary));
                }
                break;
            // Paid orders read "awaiting shipment" on the primary-colored badge with white text.
            case PAID:
                helper.setText(R.id.manage_recycle_item_status, "待发货");
                helper.setBackgroundRes(R.id.manage_recycle_item_status, R.drawable.primary_left_bg_6);
                helper.setTextColor(R.id.manage_recycle_item_status, MyApplication.context.getResources().getColor(R.color.white));
                break;
            // Shipped, completed and closed orders share the gray badge. Only the label differs,
            // and closed orders also use white text instead of black.
            case SHIPPED:
                helper.setText(R.id.manage_recycle_item_status, "已发货");
                helper.setBackgroundRes(R.id.manage_recycle_item_status, R.drawable.gray11_left_bg_6);
                helper.setTextColor(R.id.manage_recycle_item_status, MyApplication.context.getResources().getColor(R.color.text_black));
                break;
            case COMPLETED:
                helper.setText(R.id.manage_recycle_item_status, "已完成");
                helper.setBackgroundRes(R.id.manage_recycle_item_status, R.drawable.gray11_left_bg_6);
                helper.setTextColor(R.id.manage_recycle_item_status, MyApplication.context.getResources().getColor(R.color.text_black));
                break;
            case CLOSED:
                helper.setText(R.id.manage_recycle_item_status, "已关闭");
                helper.setBackgroundRes(R.id.manage_recycle_item_status, R.drawable.gray11_left_bg_6);
                helper.setTextColor(R.id.manage_recycle_item_status, MyApplication.context.getResources().getColor(R.color.white));
                break;
        }

        StringBuilder itemsText = new StringBuilder();
        int totalQuantity = 0;
        for (int i = 0; i < item.getItems().size(); i++) {
            if (item.getItems().get(i).getActualQuantity() != 0) {
                if (totalQuantity == 0) {
                    itemsText.append(item.getItems().get(i).getProductTitle() + "*" + item.getItems().get(i).getActualQuantity());
                } else {
                    itemsText.append("\n" + item.getItems().get(i).getProductTitle() + "*" + item.getItems().get(i).getActualQuantity());
                }
                totalQuantity += item.getItems().get(i).getActualQuantity();
            }
        }
        // Each amount is shown as the yuan sign joined to the getter's value by string
        // concatenation, with no rounding. A double of 12.5 shows as ￥12.5.
        helper.setText(R.id.manage_recycle_item_need_much, "￥" + item.getTotalAmount());
        helper.setText(R.id.manage_recycle_item_real_much, "￥" + item.getPayAmount());

        RecyclerView nextRecycle = helper.getView(R.id.order_manage_recycle_next_recycle);
        // A new layout manager and a new adapter are built on every bind, because the holder may
        // be recycled from another order's row.
        nextRecycle.setLayoutManager(new LinearLayoutManager(MyApplication.context));
        MerchantOrderNextRecycleAdapter nextRecycleAdapter = new MerchantOrderNextRecycleAdapter(R.layout.merchant_order_next_recycle_item, item.getItems());
        nextRecycle.setAdapter(nextRecycleAdapter);
        // A frozen RecyclerView ignores touch scrolling, so drags fall through to the outer order
        // list.
        nextRecycle.setLayoutFrozen(true);
    }
}
