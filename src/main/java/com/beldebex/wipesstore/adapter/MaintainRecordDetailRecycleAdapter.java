/*
 * Binds the history entries of a maintenance record, with each row showing the creation time, a
 * state label, the parts involved and the result description.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MaintainRecycleBean;
import com.beldebex.wipesstore.common.MaintainStateEnum;

import java.util.List;

public class MaintainRecordDetailRecycleAdapter extends BaseQuickAdapter<MaintainRecycleBean.RecordsBean, BaseViewHolder> {

    public MaintainRecordDetailRecycleAdapter(int layoutResId, List<MaintainRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintainRecycleBean.RecordsBean item) {
        helper.setText(R.id.maintain_detail_time,item.getGmtCreate());
        // valueOf needs the status string to match a MaintainStateEnum constant name exactly, or
        // it throws. Only PROCESSING and COMPLETED set a label, so any other state leaves the
        // state view untouched.
        switch (MaintainStateEnum.valueOf(item.getStatus())){
            case PROCESSING:
                helper.setText(R.id.maintain_detail_state,"处理中");
                break;
            case COMPLETED:
                helper.setText(R.id.maintain_detail_state,"已处理");
                break;
        }
        helper.setText(R.id.maintain_detail_content,item.getParts());
        helper.setText(R.id.maintain_detail_result,item.getDescription());
    }
}
