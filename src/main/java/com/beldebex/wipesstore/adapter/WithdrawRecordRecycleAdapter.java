/*
 * Shows withdrawal history rows. Each bean's pay-type string is mapped through PayTypeEnum to
 * decide the type label and which account rows are visible, and its status string through
 * WithdrawTypeEnum to decide the status label and whether the cancel button shows. Cancel taps
 * reach the hosting screen through the base adapter's child-click listener.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.WithdrawRecordRecycleBean;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.common.WithdrawTypeEnum;

import java.util.List;

/**
 * 提现明细的列表
 */
public class WithdrawRecordRecycleAdapter extends BaseQuickAdapter<WithdrawRecordRecycleBean.RecordsBean, BaseViewHolder> {

    public WithdrawRecordRecycleAdapter(int layoutResId, List<WithdrawRecordRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawRecordRecycleBean.RecordsBean item) {

        // The cancel button is registered on every row; its visibility is set by the status switch
        // below.
        holder.addOnClickListener(R.id.record_recycle_item_cancel);

        LinearLayout llUserName = holder.getView(R.id.record_recycle_item_user_name_ll);
        LinearLayout llBankName = holder.getView(R.id.record_recycle_item_bank_name_ll);
        LinearLayout llBankCard = holder.getView(R.id.record_recycle_item_bank_card_ll);

        // Enum.valueOf needs an exact constant name. A null pay type throws NullPointerException,
        // and an unknown one throws IllegalArgumentException, which stops the bind.
        switch (PayTypeEnum.valueOf(item.getPayType())) {
            // WeChat rows show only the user-name line, filled with the WeChat name.
            case WECHAT:
                holder.setText(R.id.record_recycle_item_type, "微信提现");
                llUserName.setVisibility(View.VISIBLE);
                llBankName.setVisibility(View.GONE);
                llBankCard.setVisibility(View.GONE);

                holder.setText(R.id.record_recycle_item_user_name,item.getWechatName());
                break;
            // Alipay hides all three account lines. The user name is still written, so the hidden
            // view holds it.
            case ALIPAY:
                holder.setText(R.id.record_recycle_item_type, "支付宝");
                llUserName.setVisibility(View.GONE);
                llBankName.setVisibility(View.GONE);
                llBankCard.setVisibility(View.GONE);

                holder.setText(R.id.record_recycle_item_user_name,item.getWechatName());
                break;
            // Bank-card rows show the bank name and card number lines and hide the user name.
            case BANK_CARD:
                holder.setText(R.id.record_recycle_item_type, "银行卡提现");
                llUserName.setVisibility(View.GONE);
                llBankName.setVisibility(View.VISIBLE);
                llBankCard.setVisibility(View.VISIBLE);

                holder.setText(R.id.record_recycle_item_bank_name,item.getBankName());
                holder.setText(R.id.record_recycle_item_bank_card,item.getBankCardNo());
                break;
            // Balance rows match Alipay: every account line is hidden.
            case BALANCE:
                holder.setText(R.id.record_recycle_item_type, "余额");
                llUserName.setVisibility(View.GONE);
                llBankName.setVisibility(View.GONE);
                llBankCard.setVisibility(View.GONE);

                holder.setText(R.id.record_recycle_item_user_name,item.getWechatName());
                break;
        }
        holder.setText(R.id.record_recycle_item_time, item.getGmtCreate());
        // The amount is suffixed with "元". For example, 100.5 becomes "100.5元".
        holder.setText(R.id.record_recycle_item_much, item.getAmount()+"元");

        TextView cancel = holder.getView(R.id.record_recycle_item_cancel);

        // Status goes through the same exact-name valueOf, so a null or unknown status throws as
        // well.
        switch (WithdrawTypeEnum.valueOf(item.getStatus())) {
            // Every status case sets the cancel button's visibility, so a recycled row never keeps
            // a button from another status.
            case REJECTED:
                holder.setText(R.id.record_recycle_item_state, "已拒绝");
                cancel.setVisibility(View.GONE);
                break;
            case AGREED:
                holder.setText(R.id.record_recycle_item_state, "已同意");
                cancel.setVisibility(View.GONE);
                break;
            case CANCELLED:
                holder.setText(R.id.record_recycle_item_state, "已取消");
                cancel.setVisibility(View.GONE);
                break;
            case COMPLETED:
                holder.setText(R.id.record_recycle_item_state, "已完成");
                cancel.setVisibility(View.GONE);
                break;
            case FAILURE:
                holder.setText(R.id.record_recycle_item_state, "失败");
                cancel.setVisibility(View.GONE);
                break;
            // Only a pending application shows the cancel button.
            case APPLYING:
                holder.setText(R.id.record_recycle_item_state, "申请中");
                cancel.setVisibility(View.VISIBLE);

                break;

        }
    }
}
