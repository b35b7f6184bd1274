/*
 * Shows the user's own invoice records: kind label, status label, amount prefixed with "￥", time,
 * order number, and one action button whose text depends on the status. The status string is
 * compared with the names of InvoiceTypeEnum constants. Applying offers cancellation, cancelled,
 * rejected and completed offer deleting the record, and agreed shows no action. The single action
 * view is reported through the adapter's child-click listener.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.InvoiceRecordNextRecycleBean;
import com.beldebex.wipesstore.common.InvoiceTypeEnum;

import java.util.List;

public class InvoiceRecordNextRecycleAdapter extends BaseQuickAdapter<InvoiceRecordNextRecycleBean.RecordsBean, BaseViewHolder> {

    public InvoiceRecordNextRecycleAdapter(int layoutResId, List<InvoiceRecordNextRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRecordNextRecycleBean.RecordsBean item) {

        // The same taxType/invoiceType pairing is used as in the header list. The pairs 0/0, 0/1
        // and 1/0 each set a label, and any other pair leaves the reused label in place.
        if (item.getTaxType() == 0 && item.getInvoiceType() == 0) {
            // 单位 普通发票
            helper.setText(R.id.invoice_record_next_recycle_item_type, "单位 普通发票");

        } else if (item.getTaxType() == 0 && item.getInvoiceType() == 1) {
            // 单位 专用发票
            helper.setText(R.id.invoice_record_next_recycle_item_type, "单位 专用发票");

        } else if (item.getTaxType() == 1 && item.getInvoiceType() == 0) {
            // 个人 普通发票
            helper.setText(R.id.invoice_record_next_recycle_item_type, "个人 普通发票");
        }

        LinearLayout commit_ll = helper.getView(R.id.invoice_record_next_recycle_item_commit_ll);

        // getStatus must not be null, because equals is called on it. A status matching none of
        // the five names leaves the label, the bar and the button text as the reused view had
        // them.
        if (item.getStatus().equals(InvoiceTypeEnum.APPLYING.name())) {
            helper.setText(R.id.invoice_record_next_recycle_item_state, "申请中");
            commit_ll.setVisibility(View.VISIBLE);
            // Cancel and delete share one clickable view, so the child click alone does not say
            // which action was offered; the row's status does.
            helper.setText(R.id.invoice_record_next_recycle_item_commit, "取消申请");
        } else if (item.getStatus().equals(InvoiceTypeEnum.CANCELLED.name())) {
            helper.setText(R.id.invoice_record_next_recycle_item_state, "已取消");
            commit_ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.invoice_record_next_recycle_item_commit, "删除记录");
        } else if (item.getStatus().equals(InvoiceTypeEnum.AGREED.name())) {
            helper.setText(R.id.invoice_record_next_recycle_item_state, "开票中");
            // While invoicing, no action is offered, so the bar is removed and its button text is
            // not updated.
            commit_ll.setVisibility(View.GONE);
        } else if (item.getStatus().equals(InvoiceTypeEnum.REJECTED.name())) {
            helper.setText(R.id.invoice_record_next_recycle_item_state, "已拒绝");
            commit_ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.invoice_record_next_recycle_item_commit, "删除记录");
        } else if (item.getStatus().equals(InvoiceTypeEnum.COMPLETED.name())) {
            helper.setText(R.id.invoice_record_next_recycle_item_state, "已完成");
            commit_ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.invoice_record_next_recycle_item_commit, "删除记录");
        }

        helper.setText(R.id.invoice_record_next_recycle_item_much,"￥" + item.getAmount());
        helper.setText(R.id.invoice_record_next_recycle_item_time, item.getGmtCreate());
        helper.setText(R.id.invoice_record_next_recycle_item_order, item.getOrderSn());

        helper.addOnClickListener(R.id.invoice_record_next_recycle_item_commit);
    }
}
