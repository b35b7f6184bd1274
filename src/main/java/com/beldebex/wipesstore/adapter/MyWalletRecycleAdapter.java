/*
 * Renders one wallet row per merchant balance, with the merchant name, the balance and the share
 * balance. Both amounts appear only when the item's canLook flag is set, and the eye icon matches
 * that state. Clicks on the record, withdraw, share-withdraw, top-up and eye views are registered
 * for the adapter's child-click listener.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.ProductBalanceBean;
import com.beldebex.wipesstore.common.AppTypeEnum;

import java.util.List;

public class MyWalletRecycleAdapter extends BaseQuickAdapter<ProductBalanceBean, BaseViewHolder> {
    public MyWalletRecycleAdapter(int layoutResId, @Nullable List<ProductBalanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBalanceBean item) {
        helper.setText(R.id.my_wallet_recycle_item_name, item.getMchName());
        // A single flag masks or reveals both amounts together, replacing each with "****" when
        // hidden.
        if (item.isCanLook()) {
            helper.setText(R.id.my_wallet_recycle_item_balance, item.getBalance());
            helper.setText(R.id.my_wallet_recycle_item_divide_balance, item.getShareBalance());
            helper.setImageResource(R.id.my_wallet_recycle_item_balance_eye, R.mipmap.password_look_icon);
        } else {
            helper.setText(R.id.my_wallet_recycle_item_balance, "****");
            helper.setText(R.id.my_wallet_recycle_item_divide_balance, "****");
            helper.setImageResource(R.id.my_wallet_recycle_item_balance_eye, R.mipmap.password_unlook_icon);
        }

        // 事件
        helper.addOnClickListener(R.id.my_wallet_recycle_item_record);
        helper.addOnClickListener(R.id.my_wallet_recycle_item_withdraw);
        helper.addOnClickListener(R.id.my_wallet_recycle_item_divide_withdraw);
        helper.addOnClickListener(R.id.my_wallet_recycle_item_top_up);
        TextView topUp = helper.getView(R.id.my_wallet_recycle_item_top_up);
        // Top-up is shown only when the merchant type equals the name of the SX_ST constant.
        // Because the comparison is made from the constant's side, a null type simply hides the
        // button.
        if (AppTypeEnum.SX_ST.name().equals(item.getMchType())){
            topUp.setVisibility(View.VISIBLE);
        }else {
            topUp.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.my_wallet_recycle_item_balance_eye);
    }
}
