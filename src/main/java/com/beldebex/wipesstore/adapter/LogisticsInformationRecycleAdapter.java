/*
 * Binds one tracking entry per row: the accept time, the accept address as the heading, and the
 * remark as the content text.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.LogisticsInformationRecycleBean;

import java.util.List;

public class LogisticsInformationRecycleAdapter extends BaseQuickAdapter<LogisticsInformationRecycleBean, BaseViewHolder> {

    public LogisticsInformationRecycleAdapter(int layoutResId, List<LogisticsInformationRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInformationRecycleBean item) {

        // The address and remark are set through the fetched TextViews, while the time goes
        // through helper.setText. Both paths end in TextView.setText on this row's views.
        TextView addressTv = helper.getView(R.id.logistics_information_recycle_item_title);
        TextView remarkTv = helper.getView(R.id.logistics_information_recycle_item_content);

        helper.setText(R.id.logistics_information_recycle_item_time, item.getAcceptTime());
        addressTv.setText(item.getAcceptAddress());
        remarkTv.setText(item.getRemark());

    }
}
