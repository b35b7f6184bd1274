/*
 * Fills one after-sale refund row from a record: the order number, the product title with its
 * quantity, the refund amount in yuan, the reason, the description and the creation time. It also
 * fills an optional rejection-reason block and sets a status label plus an action button chosen by
 * the record's refund status. The action button is registered for child clicks, and its text
 * reflects which follow-up step the hosting screen's handler should take for that status.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.AfterSaleOrderNextRecycleBean;
import com.beldebex.wipesstore.common.OrderRefundTypeEnum;

import java.util.List;

public class AfterSaleOrderNextRecycleAdapter extends BaseQuickAdapter<AfterSaleOrderNextRecycleBean.RecordsBean, BaseViewHolder> {
    public AfterSaleOrderNextRecycleAdapter(int layoutResId, List<AfterSaleOrderNextRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleOrderNextRecycleBean.RecordsBean item) {
        helper.setText(R.id.after_sale_order_number, item.getOrderSn());
        // Title and quantity are joined with " * ", so a title Wipes with quantity 3 shows as
        // Wipes * 3.
        helper.setText(R.id.after_sale_order_goods, item.getTitle() + " * " + item.getQuantity());
        helper.setText(R.id.after_sale_order_much, item.getRefundAmount() + "元");
        helper.setText(R.id.after_sale_order_reason, item.getRefundReason());
        helper.setText(R.id.after_sale_order_describe, item.getRefundDesc());
        helper.setText(R.id.after_sale_order_time, item.getGmtCreate());
        LinearLayout after_sale_order_refuse_reason_ll = helper.getView(R.id.after_sale_order_refuse_reason_ll);
        // The rejection block is shown only when a rejection reason exists and is hidden when it
        // is null. The else branch is needed because rows are reused and could otherwise still
        // show an earlier item's reason.
        if (item.getRejectReason() != null) {
            after_sale_order_refuse_reason_ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.after_sale_order_refuse_reason, item.getRejectReason());
        } else {
            after_sale_order_refuse_reason_ll.setVisibility(View.GONE);
        }
        LinearLayout after_sale_order_cancel_ll = helper.getView(R.id.after_sale_order_cancel_ll);
        // The click is registered for every status, including those that hide the button's
        // container, so a hidden button simply never receives taps.
        helper.addOnClickListener(R.id.after_sale_order_cancel);
        // Each status sets both the label and the visibility of the action container. Statuses
        // with a follow-up step show the button with a matching text: 取消申请 (cancel application),
        // 寄回商品 (send goods back) or 查看物流 (view logistics).
        switch (OrderRefundTypeEnum.valueOf(item.getOrderStatus())) {
            case APPLYING:
                helper.setText(R.id.after_sale_order_state, "待处理");
                after_sale_order_cancel_ll.setVisibility(View.VISIBLE);
                helper.setText(R.id.after_sale_order_cancel, "取消申请");
                break;
            case SENDING:
                helper.setText(R.id.after_sale_order_state, "待寄出");
                after_sale_order_cancel_ll.setVisibility(View.VISIBLE);
                helper.setText(R.id.after_sale_order_cancel, "寄回商品");
                break;
            case SENT:
                helper.setText(R.id.after_sale_order_state, "已寄出");
                after_sale_order_cancel_ll.setVisibility(View.VISIBLE);
                helper.setText(R.id.after_sale_order_cancel, "查看物流");
                break;
            // Completed, rejected and cancelled states hide the action container, so no button
            // text is set for them.
            case COMPLETED:
                helper.setText(R.id.after_sale_order_state, "已完成");
                after_sale_order_cancel_ll.setVisibility(View.GONE);
                break;
            case REJECTED:
                helper.setText(R.id.after_sale_order_state, "已拒绝");
                after_sale_order_cancel_ll.setVisibility(View.GONE);
                break;
            case CANCEL:
                helper.setText(R.id.after_sale_order_state, "已取消");
                after_sale_order_cancel_ll.setVisibility(View.GONE);
                break;
        }
    }
}
