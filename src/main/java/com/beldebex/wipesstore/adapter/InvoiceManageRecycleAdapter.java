/*
 * Renders invoice requests: order number, invoice kind, title, tax number, amount, time, optional
 * delivery details, and a status with its actions. The InvoiceTypeEnum status sets the status
 * label, its colour, and which of the accept, refuse and mail buttons appear in the action bar.
 * Clicks on those buttons and on the invoice-detail view go to the adapter's child-click listener.
 * Colours are read through MyApplication.context, so that context must be set before any row
 * binds.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.InvoiceManageRecycleBean;
import com.beldebex.wipesstore.common.InvoiceTypeEnum;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class InvoiceManageRecycleAdapter extends BaseQuickAdapter<InvoiceManageRecycleBean.RecordsBean, BaseViewHolder> {

    public InvoiceManageRecycleAdapter(int layoutResId, List<InvoiceManageRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceManageRecycleBean.RecordsBean item) {

        // The action bar holds accept, refuse and mail, so hiding the bar hides all three whatever
        // their own visibility.
        LinearLayout commit_ll = helper.getView(R.id.invoice_manage_recycle_item_commit_ll);

        // Listeners are registered on every row, even for buttons that are hidden later. A GONE
        // view takes no clicks, so only the buttons the status switch leaves visible can fire.
        helper.addOnClickListener(R.id.invoice_manage_recycle_item_accept);
        helper.addOnClickListener(R.id.invoice_manage_recycle_item_refuse);
        helper.addOnClickListener(R.id.invoice_manage_recycle_item_mail);
        helper.addOnClickListener(R.id.invoice_manage_recycle_item_invoice_detail);

        TextView accept_tv = helper.getView(R.id.invoice_manage_recycle_item_accept);
        TextView refuse_tv = helper.getView(R.id.invoice_manage_recycle_item_refuse);
        TextView mail_tv = helper.getView(R.id.invoice_manage_recycle_item_mail);

        helper.setText(R.id.invoice_manage_recycle_item_order_number, item.getOrderSn());

        // An invoiceType of 0 splits on taxType, with 0 for company and 1 for personal ordinary,
        // so invoiceType 0 with taxType 1 gives "个人普通发票". An invoiceType of 1 is the VAT special
        // invoice whatever the taxType. Any other combination leaves the previous label.
        if (item.getInvoiceType() == 0) {
            if (item.getTaxType() == 0) {
                helper.setText(R.id.invoice_manage_recycle_item_mode, "单位普通发票");
            } else if (item.getTaxType() == 1) {
                helper.setText(R.id.invoice_manage_recycle_item_mode, "个人普通发票");
            }
        } else if (item.getInvoiceType() == 1) {
            helper.setText(R.id.invoice_manage_recycle_item_mode, "增值税专用发票");
        }

        helper.setText(R.id.invoice_manage_recycle_item_rise, item.getTaxTitle());
        helper.setText(R.id.invoice_manage_recycle_item_duty_paragraph, item.getTaxNumber());
        // The amount is shown in its string form followed by "元", so 12.5 shows as "12.5元". No
        // rounding or formatting happens here.
        helper.setText(R.id.invoice_manage_recycle_item_amount, item.getAmount() + "元");
        helper.setText(R.id.invoice_manage_recycle_item_time, item.getGmtCreate());

        LinearLayout email_ll = helper.getView(R.id.invoice_manage_recycle_item_email_ll);
        LinearLayout save_user_ll = helper.getView(R.id.invoice_manage_recycle_item_save_user_ll);
        LinearLayout save_phone_ll = helper.getView(R.id.invoice_manage_recycle_item_save_phone_ll);
        LinearLayout place_ll = helper.getView(R.id.invoice_manage_recycle_item_place_ll);
        LinearLayout address_ll = helper.getView(R.id.invoice_manage_recycle_item_address_ll);

        // Each delivery field hides its whole row when null and shows it otherwise. An empty
        // string still counts as present and shows an empty row.
        if (item.getDeliveryEmail() == null) {
            email_ll.setVisibility(View.GONE);
        } else {
            email_ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.invoice_manage_recycle_item_email, item.getDeliveryEmail());
        }

        if (item.getConsignee() == null) {
            save_user_ll.setVisibility(View.GONE);
        } else {
            save_user_ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.invoice_manage_recycle_item_save_user, item.getConsignee());
        }

        if (item.getDeliveryPhone() == null) {
            save_phone_ll.setVisibility(View.GONE);
        } else {
            save_phone_ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.invoice_manage_recycle_item_save_phone, item.getDeliveryPhone());
        }

        if (item.getDeliveryRegion() == null) {
            place_ll.setVisibility(View.GONE);
        } else {
            place_ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.invoice_manage_recycle_item_place, item.getDeliveryRegion());
        }

        if (item.getDeliveryAddress() == null) {
            address_ll.setVisibility(View.GONE);
        } else {
            address_ll.setVisibility(View.VISIBLE);
            helper.setText(R.id.invoice_manage_recycle_item_address, item.getDeliveryAddress());
        }

        // The status is mapped to an enum constant and then switched on. A constant outside the
        // five cases changes nothing, leaving the reused row's label, colour and buttons.
        InvoiceTypeEnum invoiceTypeEnum = InvoiceTypeEnum.valueOf(item.getStatus());

        switch (invoiceTypeEnum){
            // For applying, the bar shows accept and refuse and hides mail, and the label uses the
            // primary colour as in the agreed state.
            case APPLYING:
                helper.setText(R.id.invoice_manage_recycle_item_state, "申请中");
                helper.setTextColor(R.id.invoice_manage_recycle_item_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
                commit_ll.setVisibility(View.VISIBLE);
                accept_tv.setVisibility(View.VISIBLE);
                refuse_tv.setVisibility(View.VISIBLE);
                mail_tv.setVisibility(View.GONE);
                break;
            // The closed states (cancelled, rejected, completed) hide the whole bar and use gray
            // text. The buttons' own visibility is not reset here; the next status that shows the
            // bar sets all three again.
            case CANCELLED:
                helper.setText(R.id.invoice_manage_recycle_item_state, "已取消");
                helper.setTextColor(R.id.invoice_manage_recycle_item_state, MyApplication.context.getResources().getColor(R.color.text_gray));
                commit_ll.setVisibility(View.GONE);
                break;
            // For agreed, which shows as invoicing, only the mail button is visible in the action
            // bar.
            case AGREED:
                helper.setText(R.id.invoice_manage_recycle_item_state, "开票中");
                helper.setTextColor(R.id.invoice_manage_recycle_item_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
                commit_ll.setVisibility(View.VISIBLE);
                accept_tv.setVisibility(View.GONE);
                refuse_tv.setVisibility(View.GONE);
                mail_tv.setVisibility(View.VISIBLE);
                break;
            case REJECTED:
                helper.setText(R.id.invoice_manage_recycle_item_state, "已拒绝");
                helper.setTextColor(R.id.invoice_manage_recycle_item_state, MyApplication.context.getResources().getColor(R.color.text_gray));
                commit_ll.setVisibility(View.GONE);
                break;
            case COMPLETED:
                helper.setText(R.id.invoice_manage_recycle_item_state, "已完成");
                helper.setTextColor(R.id.invoice_manage_recycle_item_state, MyApplication.context.getResources().getColor(R.color.text_gray));
                commit_ll.setVisibility(View.GONE);
                break;
        }

    }

}
