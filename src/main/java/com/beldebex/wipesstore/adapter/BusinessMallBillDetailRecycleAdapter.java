/*
 * Binds the detail rows of a mall bill, each with an order number, time, amount and a check box.
 * Checking a row updates its item and then calls the listener passed in, so the hosting screen can
 * react to the new selection. The order number is also registered for child clicks.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.BusinessMallBillDetailRecycleBean;
import com.beldebex.wipesstore.newsListener.BusinessMallBillNewsListener;

import java.util.List;

public class BusinessMallBillDetailRecycleAdapter extends BaseQuickAdapter<BusinessMallBillDetailRecycleBean, BaseViewHolder> {

    /**
     * Callback supplied at construction and invoked after every user change of a row's check box.
     * It is called without a null check, so it must be non-null whenever a box is toggled.
     */
    BusinessMallBillNewsListener businessMallBillNewsListener;

    public BusinessMallBillDetailRecycleAdapter(BusinessMallBillNewsListener businessMallBillNewsListener, int layoutResId, List<BusinessMallBillDetailRecycleBean> data) {
        super(layoutResId, data);
        this.businessMallBillNewsListener = businessMallBillNewsListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessMallBillDetailRecycleBean item) {
        RelativeLayout mall_bill_recycle_item_state_rl = helper.getView(R.id.mall_bill_recycle_item_state_rl);
        // Status 0 hides the state area and every other status shows it; both branches are set so
        // reused rows stay correct.
        if (item.getStatus() == 0) {
            mall_bill_recycle_item_state_rl.setVisibility(View.GONE);
        } else {
            mall_bill_recycle_item_state_rl.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.mall_bill_recycle_item_order_number, item.getOrderSn());
        helper.setText(R.id.mall_bill_recycle_item_time, item.getGmtCreate());
        // The amount is shown with a ￥ prefix.
        helper.setText(R.id.mall_bill_recycle_item_much, "￥" + item.getAmount());
        helper.addOnClickListener(R.id.mall_bill_recycle_item_order_number);

        //checkbox
        CheckBox mall_bill_recycle_item_cb = helper.getView(R.id.mall_bill_recycle_item_cb);
        // Clearing the listener first keeps setChecked from firing the earlier row's listener on a
        // reused box. Otherwise binding would change the wrong item and trigger a spurious
        // checkButton callback.
        mall_bill_recycle_item_cb.setOnCheckedChangeListener(null);
        mall_bill_recycle_item_cb.setChecked(item.isCheck());
        // The item flag is updated before checkButton is called, so the callback already sees the
        // new selection.
        mall_bill_recycle_item_cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setCheck(isChecked);
            businessMallBillNewsListener.checkButton();
        });
    }
}
