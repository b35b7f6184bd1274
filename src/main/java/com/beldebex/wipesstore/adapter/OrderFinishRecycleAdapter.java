/*
 * Builds each order card of the order list. A card holds a nested, non-scrolling list of the
 * order's products, the paid amount, and a status label with action buttons chosen by order
 * status. Clicks on the card content, the cancel button and the commit button are registered. The
 * commit button's text tells the listener's user which action it stands for in each status.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.common.OrderTypeEnum;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class OrderFinishRecycleAdapter extends BaseQuickAdapter<OrderListRecycleBean, BaseViewHolder> {
    public OrderFinishRecycleAdapter(int layoutResId, @Nullable List<OrderListRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListRecycleBean item) {
        helper.addOnClickListener(R.id.order_finish_recycle_item_content);
        helper.addOnClickListener(R.id.order_finish_recycle_item_cancel);
        helper.addOnClickListener(R.id.order_finish_recycle_item_commit);

        //商品信息
        RecyclerView recycle = helper.getView(R.id.order_finish_recycle_item_recycle);
        // A new layout manager and child adapter are created on every bind, so a recycled card
        // always shows the current order's products.
        recycle.setLayoutManager(new LinearLayoutManager(MyApplication.context));
        OrderFinishChildRecycleAdapter adapter = new OrderFinishChildRecycleAdapter(R.layout.order_finish_recycle_item_recycle_item, item.getItems());
        recycle.setAdapter(adapter);
        recycle.setLayoutFrozen(true); // 禁止RecyclerView滑动

        helper.setText(R.id.order_finish_recycle_item_all_much, "实付款￥" + item.getPayAmount());
        LinearLayout buttonLl = helper.getView(R.id.order_button_ll);
        // valueOf throws IllegalArgumentException for a status string that matches no
        // OrderTypeEnum constant name, and NullPointerException for null.
        switch (OrderTypeEnum.valueOf(item.getOrderStatus())) {
            case PREPARE:
                buttonLl.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.order_finish_recycle_item_cancel, true);
                helper.setText(R.id.order_finish_recycle_item_cancel, "取消订单");

                // A remittance payment that already has a voucher image is awaiting confirmation,
                // so commit means replacing the voucher. Any other pay type, or a remittance with
                // no voucher yet, is awaiting payment, so commit means continue paying.
                if (item.getPayType().equals(PayTypeEnum.REMITTANCE.name()) && item.getRemittanceImg() != null) {
                    helper.setText(R.id.order_finish_recycle_item_state, "待确认");
                    helper.setText(R.id.order_finish_recycle_item_commit, "更换凭证");
                } else {
                    helper.setText(R.id.order_finish_recycle_item_state, "待支付");
                    helper.setText(R.id.order_finish_recycle_item_commit, "继续支付");
                }
                break;
            // PAID and CLOSED hide the whole button row. SHIPPED and COMPLETED show it with cancel
            // hidden, with commit reading confirm receipt or request invoice. Cancel visibility is
            // set in each case that shows the row, because recycled cards carry over the previous
            // state.
            case PAID:
                helper.setText(R.id.order_finish_recycle_item_state, "待发货");
                buttonLl.setVisibility(View.GONE);
                break;
            case SHIPPED:
                helper.setText(R.id.order_finish_recycle_item_state, "待收货");
                buttonLl.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.order_finish_recycle_item_cancel, false);
                helper.setText(R.id.order_finish_recycle_item_commit, "确认收货");
                break;
            case COMPLETED:
                helper.setText(R.id.order_finish_recycle_item_state, "已完成");
                buttonLl.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.order_finish_recycle_item_cancel, false);
                helper.setText(R.id.order_finish_recycle_item_commit, "申请开票");
                break;
            case CLOSED:
                helper.setText(R.id.order_finish_recycle_item_state, "已关闭");
                buttonLl.setVisibility(View.GONE);
                break;
        }
    }
}
