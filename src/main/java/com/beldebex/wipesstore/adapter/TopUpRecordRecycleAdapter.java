/*
 * Turns top-up records into rows with an icon for the payment method, description, time, amount
 * and a colored status label. Both the pay type and the pay status strings are mapped to enums by
 * name and switched on. Remittance payments get their own wording for the pending and failed
 * states, so the status text depends on both fields together.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.TopUpRecordRecycleBean;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.common.TopUpTypeEnum;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class TopUpRecordRecycleAdapter extends BaseQuickAdapter<TopUpRecordRecycleBean, BaseViewHolder> {
    public TopUpRecordRecycleAdapter(int layoutResId, @Nullable List<TopUpRecordRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopUpRecordRecycleBean item) {

        // valueOf throws IllegalArgumentException unless getPayType() exactly matches a constant
        // name of PayTypeEnum, and the same string is compared again further down.
        PayTypeEnum payType = PayTypeEnum.valueOf(item.getPayType());

        switch (payType) {
            case REMITTANCE:
                helper.setImageResource(R.id.top_up_record_recycle_item_img, R.mipmap.offlinepay_circle_icon);//充值种类图标
                break;
            case WECHAT:
                helper.setImageResource(R.id.top_up_record_recycle_item_img, R.mipmap.weixinpay_circle_icon);//充值种类图标

                break;
            case ALIPAY:
                helper.setImageResource(R.id.top_up_record_recycle_item_img, R.mipmap.alipay_circle_icon);//充值种类图标

                break;
            case BALANCE:
                helper.setImageResource(R.id.top_up_record_recycle_item_img, R.mipmap.balance_record_icon);//充值种类图标
                break;
        }

        helper.setText(R.id.top_up_record_recycle_item_name, item.getOrderDesc());//充值种类
        helper.setText(R.id.top_up_record_recycle_item_time, item.getGmtCreate());//提交时间
        // The amount is shown as returned by getPayAmount(), with no currency suffix added.
        helper.setText(R.id.top_up_record_recycle_item_much, item.getPayAmount());//提交金额


        // The pay status string must likewise match a constant name of TopUpTypeEnum exactly.
        TopUpTypeEnum state = TopUpTypeEnum.valueOf(item.getPayStatus());

        switch (state) {
            case PREPARE:      //  等待支付
                // A pending remittance is waiting for review (等待审核) rather than for payment, so
                // the label depends on comparing the pay type to REMITTANCE.name().
                if (item.getPayType().equals(PayTypeEnum.REMITTANCE.name())) {
                    helper.setText(R.id.top_up_record_recycle_item_state, "等待审核");//充值状态
                }else {
                    helper.setText(R.id.top_up_record_recycle_item_state, "等待支付");//充值状态
                }
                // Each listed status sets its own text color as well as its text, so a recycled
                // row never keeps the color of the record shown before.
                helper.setTextColor(R.id.top_up_record_recycle_item_state, MyApplication.context.getResources().getColor(R.color.green5));
                break;

            case COMPLETED:       //  支付成功
                helper.setText(R.id.top_up_record_recycle_item_state, "支付成功");//充值状态
                helper.setTextColor(R.id.top_up_record_recycle_item_state, MyApplication.context.getResources().getColor(R.color.text_black));
                break;

            case CANCEL:
                helper.setText(R.id.top_up_record_recycle_item_state, "取消支付");//充值状态
                helper.setTextColor(R.id.top_up_record_recycle_item_state, MyApplication.context.getResources().getColor(R.color.text_gray));
                break;

           case FAILURE:

                // A failed remittance reads as a failed application (申请失败); every other pay type
                // reads as a failed payment (支付失败). Both are shown in red4.
                if (item.getPayType().equals(PayTypeEnum.REMITTANCE.name())) {
                    helper.setText(R.id.top_up_record_recycle_item_state, "申请失败");//充值状态
                }else {
                    helper.setText(R.id.top_up_record_recycle_item_state, "支付失败");//充值状态

                }
                helper.setTextColor(R.id.top_up_record_recycle_item_state, MyApplication.context.getResources().getColor(R.color.red4));
                break;
        }

    }
}
