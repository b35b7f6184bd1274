/*
 * Lists each NormalMapBean in the error code picker as one row that shows only its value text; no
 * other field of the bean is displayed, and rows add no click handling of their own.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

/**
 * 所有故障码
 */
public class ErrorCodeSelectRecycleAdapter extends BaseQuickAdapter<NormalMapBean, BaseViewHolder> {

    public ErrorCodeSelectRecycleAdapter(int layoutResId, @Nullable List<NormalMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalMapBean item) {
        helper.setText(R.id.error_code_select_recycle_item_name, item.getValue());
    }
}
