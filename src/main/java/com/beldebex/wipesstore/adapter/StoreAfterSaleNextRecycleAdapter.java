/*
 * Turns after-sale refund orders into rows with order number, goods title, the refunding user's
 * name and phone, amount, reason and description. The order status string is mapped to
 * OrderRefundTypeEnum, and a switch on it sets the status label and decides which action buttons
 * and rejection reason are shown. The same two button views carry different actions depending on
 * status, and their clicks go to the owning screen through the child-click listener.
 */
package com.beldebex.wipesstore.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StoreAfterSaleNextRecycleBean;
import com.beldebex.wipesstore.common.OrderRefundTypeEnum;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class StoreAfterSaleNextRecycleAdapter extends BaseQuickAdapter<StoreAfterSaleNextRecycleBean, BaseViewHolder> {
    public StoreAfterSaleNextRecycleAdapter(int layoutResId, @Nullable List<StoreAfterSaleNextRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAfterSaleNextRecycleBean item) {
        helper.setText(R.id.store_after_sale_order_number, item.getOrderSn());
        helper.setText(R.id.after_sale_order_goods, item.getTitle());
        LinearLayout userLayout = helper.getView(R.id.after_sale_order_user_ll);

        // The user view stays a click target even when its layout is hidden because there is no
        // refund phone.
        helper.addOnClickListener(R.id.after_sale_order_user);

        // A null refund phone hides the user row. When a phone is present, getRefundName() is
        // dereferenced, so the name must be non-null as well.
        if (item.getRefundPhone() == null) {
            userLayout.setVisibility(View.GONE);
        } else {
            userLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(item.getRefundName() + item.getRefundPhone());
            // Only the phone part is colored: the span starts at the end of the name and covers
            // the phone's length. Example: a 2-character name and an 11-digit phone color
            // characters 2 to 13.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(MyApplication.context.getResources().getColor(R.color.colorPrimary)), item.getRefundName().length(), item.getRefundName().length() + item.getRefundPhone().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            helper.setText(R.id.after_sale_order_user, spannableStringBuilder);
        }
        helper.setText(R.id.after_sale_order_much, item.getRefundAmount() + "元");
        helper.setText(R.id.after_sale_order_reason, item.getRefundReason());
        helper.setText(R.id.after_sale_order_describe, item.getRefundDesc());
        LinearLayout linearLayout = helper.getView(R.id.after_sale_order_cancel_ll);
        TextView cancelTextView = helper.getView(R.id.after_sale_order_cancel);
        TextView agreeTextView = helper.getView(R.id.after_sale_order_agree);
        LinearLayout refuseReasonLl = helper.getView(R.id.after_sale_order_refuse_reason_ll);
        TextView refuseReasonTv = helper.getView(R.id.after_sale_order_refuse_reason);

        helper.addOnClickListener(R.id.after_sale_order_cancel);
        helper.addOnClickListener(R.id.after_sale_order_agree);

        // valueOf throws IllegalArgumentException unless the status string exactly matches a
        // constant name of OrderRefundTypeEnum.
        OrderRefundTypeEnum orderState = OrderRefundTypeEnum.valueOf(item.getOrderStatus());

        switch (orderState) {
            case APPLYING:  //待审批
                helper.setText(R.id.store_after_sale_order_state, "待处理");
                linearLayout.setVisibility(View.VISIBLE);
                cancelTextView.setVisibility(View.VISIBLE);
                agreeTextView.setVisibility(View.VISIBLE);
                // While the order is pending, the left button rejects (拒绝) and the right button
                // agrees (同意).
                helper.setText(R.id.after_sale_order_cancel, "拒绝");
                helper.setText(R.id.after_sale_order_agree, "同意");

                refuseReasonLl.setVisibility(View.GONE);

                break;

            case SENDING:   //已同意，待发货
                // Once approved and awaiting shipment (待寄出), neither the action buttons nor the
                // rejection reason are shown.
                helper.setText(R.id.store_after_sale_order_state, "待寄出");
                linearLayout.setVisibility(View.GONE);
                refuseReasonLl.setVisibility(View.GONE);
                break;

            case SENT:
                helper.setText(R.id.store_after_sale_order_state, "待收货");
                linearLayout.setVisibility(View.VISIBLE);

                cancelTextView.setVisibility(View.VISIBLE);
                // Once the goods are sent (待收货), the same two buttons become view courier (查看快递)
                // and confirm refund (确认退款), so a click handler must look at the order's status to
                // know which action was meant.
                helper.setText(R.id.after_sale_order_cancel, "查看快递");

                agreeTextView.setVisibility(View.VISIBLE);
                helper.setText(R.id.after_sale_order_agree, "确认退款");

                refuseReasonLl.setVisibility(View.GONE);
                break;

            case COMPLETED:
                helper.setText(R.id.store_after_sale_order_state, "已完成");
                linearLayout.setVisibility(View.GONE);
                refuseReasonLl.setVisibility(View.GONE);
                break;

            case REJECTED:
                helper.setText(R.id.store_after_sale_order_state, "已拒绝");

                linearLayout.setVisibility(View.GONE);
                // Only a rejected order shows the reason row, filled from getRejectReason(); every
                // other listed case hides it.
                refuseReasonLl.setVisibility(View.VISIBLE);
                refuseReasonTv.setText(item.getRejectReason());
                break;

            case CANCEL:
                helper.setText(R.id.store_after_sale_order_state, "已取消");

                linearLayout.setVisibility(View.GONE);
                refuseReasonLl.setVisibility(View.GONE);
                break;
        }

    }
}
