/*
 * Shows a mixed list with one layout per item type: type 0 is a bank card row, type 1 is a WeChat
 * header and type 2 is an add-card header. convert branches on the same numbers registered in the
 * constructor, so the two must stay in step.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.CardListBean;

import java.util.List;

public class MyBankCardRecycleAdapter extends BaseMultiItemQuickAdapter<CardListBean.RecordsBean, BaseViewHolder> {

    public MyBankCardRecycleAdapter(List<CardListBean.RecordsBean> data) {
        super(data);
        addItemType(0, R.layout.my_bank_card_recycle_item);
        addItemType(1, R.layout.my_bank_card_recycle_header_we_chat);
        addItemType(2, R.layout.my_bank_card_recycle_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardListBean.RecordsBean item) {
        // Card rows register clicks for the default toggle, the delete button and the whole row.
        // The two header types register only their single clickable view.
        if (item.getItemType() == 0) {
            helper.addOnClickListener(R.id.my_bank_card_recycle_item_default_ll);
            helper.addOnClickListener(R.id.my_bank_card_recycle_item_delete);
            helper.addOnClickListener(R.id.my_bank_card_recycle_item_ll);

            helper.setText(R.id.my_bank_card_recycle_item_name, item.getBankName());

            // 如果卡号太短，则以全部为准
            if (item.getBankCardNo() != null && item.getBankCardNo().length() > 4) {
                // subString(0,4) 表示 从索引0到3的字符（包前不包后）
                helper.setText(R.id.my_bank_card_recycle_item_number, item.getBankCardNo().substring(0, 4)
                        + " **** **** **** " + item.getBankCardNo().substring(item.getBankCardNo().length() - 4)); // 截取位数，前面4，后面4，中间***
            } else {
                // This branch covers a null number or one of four characters or fewer, shown
                // unmasked. In the masking branch above, "1234567890123456" becomes "1234 ****
                // **** **** 3456", and a five-character "12345" becomes "1234 **** **** ****
                // 2345", because the two slices overlap.
                helper.setText(R.id.my_bank_card_recycle_item_number, item.getBankCardNo());
            }

            ImageView isDefaultImg = helper.getView(R.id.my_bank_card_recycle_item_default_img);
            // isDefault is an int here: 0 shows the unselected icon and 1 the selected one. Any
            // other value leaves whatever image the view already had.
            if (item.getIsDefault() == 0) {
                isDefaultImg.setImageResource(R.mipmap.card_unselect_icon);
            } else if (item.getIsDefault() == 1) {
                isDefaultImg.setImageResource(R.mipmap.card_select_icon);
            }
        }else if (item.getItemType() == 1){
            helper.addOnClickListener(R.id.my_bank_card_recycle_header_we_chat);
        }else if (item.getItemType() == 2){
            helper.addOnClickListener(R.id.my_bank_card_recycle_header_add);
        }
    }
}
