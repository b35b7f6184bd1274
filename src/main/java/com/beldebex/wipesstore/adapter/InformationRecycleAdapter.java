/*
 * Builds the message-category list, one row per InformationRecycleBean. The item's msgType is
 * converted with MessageTypeEnum.valueOf, and the switch then uses that constant to pick both the
 * heading, through getName, and the matching icon. The row also shows the item's creation time and
 * title, plus an unread badge that is hidden at zero and capped at "99+".
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.InformationRecycleBean;
import com.beldebex.wipesstore.common.MessageTypeEnum;

import java.util.List;

public class InformationRecycleAdapter extends BaseQuickAdapter<InformationRecycleBean, BaseViewHolder> {

    public InformationRecycleAdapter(int layoutResId, List<InformationRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationRecycleBean item) {
        MessageTypeEnum messageTypeEnum = MessageTypeEnum.valueOf(item.getMsgType());

        // Each of the four cases sets both the title and the icon. A constant not listed here sets
        // neither, so a reused row keeps the previous item's title and icon.
        switch (messageTypeEnum) {
            case AFTER_SALE:
                helper.setText(R.id.information_recycle_item_title, messageTypeEnum.getName());
                helper.setImageResource(R.id.information_recycle_item_img, R.mipmap.maintain_message_icon);
                break;
            case ACTIVITY:
                helper.setText(R.id.information_recycle_item_title, messageTypeEnum.getName());
                helper.setImageResource(R.id.information_recycle_item_img, R.mipmap.active_message_icon);
                break;
            case SERVICE:
                helper.setText(R.id.information_recycle_item_title, messageTypeEnum.getName());
                helper.setImageResource(R.id.information_recycle_item_img, R.mipmap.service_message_icon);
                break;
            case MALL:
                helper.setText(R.id.information_recycle_item_title, messageTypeEnum.getName());
                helper.setImageResource(R.id.information_recycle_item_img, R.mipmap.mall_message_icon);
                break;
        }

        helper.setText(R.id.information_recycle_item_time, item.getGmtCreate());
        // The content line shows the item's own title, while the row heading comes from the enum
        // above.
        helper.setText(R.id.information_recycle_item_content, item.getTitle());

        TextView numView = (TextView) helper.getView(R.id.information_recycle_item_num);

        // Examples of the badge rule: 0 hides it, 7 shows "7" and 150 shows "99+". Every branch
        // sets visibility explicitly because the view may be reused from a row that hid or showed
        // it.
        if (item.getUnreadNumber() == 0) {
            numView.setVisibility(View.GONE);
        } else if (item.getUnreadNumber() > 99) {
            numView.setVisibility(View.VISIBLE);
            numView.setText("99+");
        } else {
            numView.setVisibility(View.VISIBLE);
            numView.setText("" + item.getUnreadNumber());
        }

    }
}
