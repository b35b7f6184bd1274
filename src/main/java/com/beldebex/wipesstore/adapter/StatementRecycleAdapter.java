/*
 * Turns device statement records into rows showing machine code, name, quantity with the 条 suffix,
 * creation time, wipe kind, length in cm, and optional pay type and amount rows.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StatementRecycleBean;

import java.util.List;

public class StatementRecycleAdapter extends BaseQuickAdapter<StatementRecycleBean, BaseViewHolder> {
    public StatementRecycleAdapter(int layoutResId, @Nullable List<StatementRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatementRecycleBean item) {
        helper.setText(R.id.statement_recycle_item_machine_code, item.getDeviceSn());
        helper.setText(R.id.statement_recycle_item_machine_name, item.getDeviceName());
        helper.setText(R.id.statement_recycle_item_number, item.getActualQuantity() + "条");
        helper.setText(R.id.statement_recycle_item_time, item.getGmtCreate());
        // A humidity of exactly "0" reads as dry wipes (干巾) and any other value as wet wipes (湿巾).
        // getHumidity() is dereferenced here, so it must be non-null.
        helper.setText(R.id.statement_recycle_item_machine_humidity, (item.getHumidity().equals("0") ? "干巾" : "湿巾"));
        helper.setText(R.id.statement_recycle_item_machine_length, item.getLength() + "cm");

        LinearLayout payTypeLl = helper.getView(R.id.statement_recycle_item_pay_type_ll);
        LinearLayout muchLl = helper.getView(R.id.statement_recycle_item_much_ll);

        // A null or empty pay type hides the whole row. Visibility is set on both paths so a
        // recycled row does not keep the state of the record shown before.
        if (item.getPayType() == null || item.getPayType().equals("")) {
            payTypeLl.setVisibility(View.GONE);
        } else {
            payTypeLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.statement_recycle_item_pay_type, item.getPayType());
        }

        // The amount row follows the same rule: if it is null or empty the row is hidden,
        // otherwise it is shown with the 元 suffix.
        if (item.getActualAmount() == null || item.getActualAmount().equals("")) {
            muchLl.setVisibility(View.GONE);
        } else {
            muchLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.statement_recycle_item_much, item.getActualAmount() + "元");
        }
    }
}
