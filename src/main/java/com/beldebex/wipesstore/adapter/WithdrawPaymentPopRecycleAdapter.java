/*
 * Fills a popup list of withdrawal methods. Each row has a circular bank icon, bank name, an
 * optional card number and a radio mark drawn from the bean's check flag. Selection lives in the
 * beans, so a changed flag shows only after the row is bound again.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.CardListBean;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

/**
 * 选择提现方式的列表
 */
public class WithdrawPaymentPopRecycleAdapter extends BaseQuickAdapter<CardListBean.RecordsBean, BaseViewHolder> {

    public WithdrawPaymentPopRecycleAdapter(int layoutResId, List<CardListBean.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CardListBean.RecordsBean item) {
        ImageView imgIcon = holder.getView(R.id.withdraw_payment_pop_recycle_item_bank_img);
        // The bank image string is parsed with Integer.valueOf before it reaches GlideUtil. A null
        // or non-numeric value throws NumberFormatException, which nothing here catches.
        GlideUtil.ShowCircleImg(MyApplication.context, Integer.valueOf(item.getBankImg()), imgIcon);
        holder.setText(R.id.withdraw_payment_pop_recycle_item_bank_name, item.getBankName());

        TextView tvCode = holder.getView(R.id.withdraw_payment_pop_recycle_item_bank_code);
        // Methods without a card number hide the number row. Both branches set visibility because
        // rows are recycled.
        if (item.getBankCardNo() == null) {
            tvCode.setVisibility(View.GONE);
        } else {
            tvCode.setVisibility(View.VISIBLE);
            holder.setText(R.id.withdraw_payment_pop_recycle_item_bank_code, item.getBankCardNo());
        }

        // The radio icon follows isCheck: the checked mipmap when true, the unchecked one
        // otherwise.
        if (item.isCheck()) {
            holder.setImageResource(R.id.withdraw_payment_pop_recycle_item_bank_check, R.mipmap.blue_radio_button_chek);
        } else {
            holder.setImageResource(R.id.withdraw_payment_pop_recycle_item_bank_check, R.mipmap.blue_radio_button_unchek);
        }

    }


}
