/*
 * Lists saved invoice headers, each with a title, a kind label, a tax number for company headers
 * only, a default marker, and two clickable areas (content and delete) reported through the
 * child-click listener. The kind label comes from the taxType/invoiceType pair. A pair of 0/0 is
 * company ordinary, 0/1 is company special and 1/0 is personal ordinary.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.InvoiceHeadManageRecycleBean;

import java.util.List;

public class InvoiceHeadManageRecycleAdapter extends BaseQuickAdapter<InvoiceHeadManageRecycleBean, BaseViewHolder> {

    public InvoiceHeadManageRecycleAdapter(int layoutResId, List<InvoiceHeadManageRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceHeadManageRecycleBean item) {

        helper.setText(R.id.invoice_manage_recycle_item_name, item.getTaxTitle());
        TextView numberView = (TextView) helper.getView(R.id.invoice_manage_recycle_item_number);

        // The pair 1/1, or any other values, matches no branch. In that case neither the label nor
        // the number view is touched, and a reused row keeps what it showed before.
        if (item.getTaxType() == 0 && item.getInvoiceType() == 0) {
            // 单位 普通发票
            helper.setText(R.id.invoice_manage_recycle_item_type, "单位 普通发票");
            numberView.setVisibility(View.VISIBLE);
            numberView.setText(item.getTaxNumber());
        } else if (item.getTaxType() == 0 && item.getInvoiceType() == 1) {
            // 单位 专用发票
            helper.setText(R.id.invoice_manage_recycle_item_type, "单位 专用发票");
            numberView.setVisibility(View.VISIBLE);
            numberView.setText(item.getTaxNumber());
        } else if (item.getTaxType() == 1 && item.getInvoiceType() == 0) {
            // 个人 普通发票
            helper.setText(R.id.invoice_manage_recycle_item_type, "个人 普通发票");
            // Personal headers show no tax number, so GONE removes the view from the layout
            // instead of leaving a blank line.
            numberView.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.invoice_manage_recycle_item_content);
        helper.addOnClickListener(R.id.invoice_manage_recycle_item_delete);

        TextView defaultView = (TextView) helper.getView(R.id.invoice_manage_recycle_item_default);
        // An isDefault of 1 shows the marker and 0 hides it. Other values leave the marker as the
        // reused view had it.
        if (item.getIsDefault() == 0) {
            defaultView.setVisibility(View.GONE);
        } else if (item.getIsDefault() == 1) {
            defaultView.setVisibility(View.VISIBLE);
        }

    }
}
