/*
 * Renders a transaction-record list that mixes detail rows, monthly summary headers and an empty
 * placeholder in one RecyclerView. The constructor binds each item type number to a layout. The
 * multi-item base class reads each bean's own item type to choose a layout, so the bean's type
 * values must match the numbers registered here. convert then switches on the holder's view type
 * to fill the matching layout from the same TradingRecordRecycleBean class.
 */
package com.beldebex.wipesstore.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.TradingRecordRecycleBean;
import com.beldebex.wipesstore.common.BalanceTypeEnum;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

/**
 * 交易记录的列表
 */
public class TradingRecordRecycleAdapter extends BaseMultiItemQuickAdapter<TradingRecordRecycleBean, BaseViewHolder> {

    /**
     * Type 0 is a detail row, 1 a month header and 2 the empty placeholder; convert's switch uses
     * the same three numbers.
     */
    public TradingRecordRecycleAdapter(List<TradingRecordRecycleBean> data) {
        super(data);
        addItemType(0, R.layout.trading_record_recycle_item);
        addItemType(1, R.layout.trading_record_recycle_item_header);
        addItemType(2, R.layout.trading_record_recycle_empty_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingRecordRecycleBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.trading_record_recycle_item_name, item.getTitle());
                helper.setText(R.id.trading_record_recycle_item_order_number, item.getOrderSn());
                helper.setText(R.id.trading_record_recycle_item_time, item.getGmtCreate());
                // The fee is shown only for a non-null, non-zero commission. A commission of 0.00
                // sets an empty string, which also clears text left on a recycled view.
                helper.setText(R.id.trading_record_recycle_item_charge, (item.getCommission() != null && item.getCommission().doubleValue() != 0.0) ? "手续费：￥" + item.getCommission() : "");

                // A null total prints as "0" rather than "null".
                helper.setText(R.id.trading_record_recycle_item_amount,
                        "总金额：￥" + (item.getTotalAmount() == null ? "0" : item.getTotalAmount()));

                // Type "1" shows the amount as "+ " in green and type "0" as "- " in red. Any
                // other value sets neither text nor color, so the view keeps what it last showed.
                // A null amount prints as "0".
                if (item.getType().equals("1")) {
                    helper.setText(R.id.trading_record_recycle_item_much, "+ " + (item.getAmount() != null ? item.getAmount() : "0"));
                    helper.setTextColor(R.id.trading_record_recycle_item_much, MyApplication.context.getResources().getColor(R.color.green3));
                } else if (item.getType().equals("0")) {
                    helper.setText(R.id.trading_record_recycle_item_much, "- " + (item.getAmount() != null ? item.getAmount() : "0"));
                    helper.setTextColor(R.id.trading_record_recycle_item_much, MyApplication.context.getResources().getColor(R.color.red));
                }
                // The constant is compared first, so a null order type falls to the black branch
                // without an exception.
                if ("MALL".equals(item.getOrderType())) {
                    helper.setTextColor(R.id.trading_record_recycle_item_name, MyApplication.context.getResources().getColor(R.color.colorPrimary));
                } else {
                    helper.setTextColor(R.id.trading_record_recycle_item_name, MyApplication.context.getResources().getColor(R.color.text_black));
                }

                // valueOf throws on an unknown or null balance type. The error is logged, and
                // the balance field is cleared.
                try {
                    // On success the text is the enum's name followed by ":" and the balance.
                    helper.setText(R.id.trading_record_recycle_item_over_much, BalanceTypeEnum.valueOf(item.getBalanceType()).getName() + ":" + item.getBalance());
                } catch (Exception e) {
                    Log.e(TAG, "convert: error", e);
                    helper.setText(R.id.trading_record_recycle_item_over_much, "");
                }

                // Without user info the line is set to empty so a recycled row does not keep
                // another user's name.
                if (item.getUserInfo() != null) {
                    helper.setText(R.id.trading_record_recycle_item_app_and_user, item.getUserInfo().getAppName() + " " + item.getUserInfo().getUsername());
                } else {
                    helper.setText(R.id.trading_record_recycle_item_app_and_user, "");
                }
                break;
            case 1:
                // Year and month are concatenated as they are. For example, year Y and month 5
                // give "Y年5月（单位:元）".
                helper.setText(R.id.trading_record_recycle_item_header_title, item.getYear() + "年" + item.getMonth() + "月（单位:元）");
                helper.setText(R.id.trading_record_recycle_item_header_out, "支出：￥" + item.getPaymentAmount());
                helper.setText(R.id.trading_record_recycle_item_header_in, "收入：￥" + item.getIncomeAmount());
                helper.setText(R.id.trading_record_recycle_item_header_charge, "手续费：￥" + item.getCommissionAmount());
                break;
            // The empty placeholder layout has nothing to bind.
            case 2:
                break;
        }
    }
}
