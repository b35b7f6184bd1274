/*
 * Lists faults in a dialog with one row each, showing the fault code followed by its description
 * in parentheses, so code C with description D appears as "C(D)" in a single text view.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.FaultListBean;

import java.util.List;

/**
 * 所有故障码
 */
public class FaultListDialogRecycleAdapter extends BaseQuickAdapter<FaultListBean, BaseViewHolder> {

    public FaultListDialogRecycleAdapter(int layoutResId, @Nullable List<FaultListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaultListBean item) {
        helper.setText(R.id.fault_list_dialog_recycle_item_content, item.getFaultCode() + "(" + item.getFaultDesc() + ")");
    }
}
