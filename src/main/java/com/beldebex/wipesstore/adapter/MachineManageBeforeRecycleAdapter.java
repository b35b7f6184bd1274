/*
 * Binds a grouped list of machine summaries. Header entries show only their header text, and
 * ordinary entries show a product's rounded cover image, spec title and total count. The section
 * base class decides for each entry whether convertHead or convert is called.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineSummaryV2Bean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

//主机管理分组列表适配器
public class MachineManageBeforeRecycleAdapter extends BaseSectionQuickAdapter<MachineSummaryV2Bean, BaseViewHolder> {

    public MachineManageBeforeRecycleAdapter(int layoutResId, int sectionHeadResId, List<MachineSummaryV2Bean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineSummaryV2Bean item) {
        ImageView headImage = helper.getView(R.id.machine_manage_before_recycle_item_head);
        // The image URL is the shared image base URL with the cover path appended, drawn with a
        // corner radius of 8.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getProductDevice().getCoverImg(), headImage, 8);
        helper.setText(R.id.machine_manage_before_recycle_item_name, item.getProductDevice().getSpecTitle());
        helper.setText(R.id.machine_manage_before_recycle_item_number, item.getSummary().getTotalNumber());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MachineSummaryV2Bean item) {
        // Header entries carry their label in the public header field rather than in a product.
        helper.setText(R.id.machine_manage_before_recycle_header_name, item.header);
    }
}
