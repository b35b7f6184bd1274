/*
 * Binds one message-detail row per InformationDetailRecycleBean: the title, the content run
 * through MyUtils.subRangeString with "<" and ">", an unread marker driven by readStatus, and the
 * creation time.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.InformationDetailRecycleBean;
import com.beldebex.wipesstore.utils.MyUtils;

import java.util.List;

public class InformationDetailRecycleAdapter extends BaseQuickAdapter<InformationDetailRecycleBean, BaseViewHolder> {

    public InformationDetailRecycleAdapter(int layoutResId, List<InformationDetailRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationDetailRecycleBean item) {
        helper.setText(R.id.information_recycle_item_title, item.getTitle());
        helper.setText(R.id.information_recycle_item_content, MyUtils.subRangeString(item.getContent(),"<", ">"));
        // A readStatus of 1 hides the unread marker and 0 shows it. Any other value sets nothing,
        // so a reused row keeps whatever visibility its previous item left.
        if (item.getReadStatus() == 1) {
            helper.setVisible(R.id.information_recycle_item_read,false);
        } else if (item.getReadStatus() == 0) {
            helper.setVisible(R.id.information_recycle_item_read,true);
        }
        helper.setText(R.id.information_recycle_item_time, item.getGmtCreate());
    }
}
