/*
 * Shows feedback types as selectable tags whose look follows each bean's checked flag. The
 * selection state lives in the beans, so changing it means updating isChecked and then refreshing
 * the adapter so that convert runs again.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.FeedbackTypeRecycleBean;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class FeedBackTypeRecycleAdapter extends BaseQuickAdapter<FeedbackTypeRecycleBean.RecordsBean, BaseViewHolder> {
    public FeedBackTypeRecycleAdapter(int layoutResId, @Nullable List<FeedbackTypeRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeRecycleBean.RecordsBean item) {
        TextView type = helper.getView(R.id.feed_back_flow_recycle_item_name);
        helper.setText(R.id.feed_back_flow_recycle_item_name, item.getValue());
        // Both branches set the text colour and the background, so a recycled tag does not keep
        // the selected style of the item it showed before.
        if (item.isChecked()) {
            type.setTextColor(MyApplication.context.getResources().getColor(R.color.colorPrimary));
            type.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.skin3_bg_12));
        } else {
            type.setTextColor(MyApplication.context.getResources().getColor(R.color.black));
            type.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.gray10_bg_12));
        }
    }
}
