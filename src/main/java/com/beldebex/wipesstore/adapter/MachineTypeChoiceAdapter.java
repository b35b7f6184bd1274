/*
 * Binds a list of machine type choices, showing only each item's name in the row's name view, and
 * keeps no state beyond the list held by the base class.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineTypeChoiceBean;

import java.util.List;

public class MachineTypeChoiceAdapter extends BaseQuickAdapter<MachineTypeChoiceBean, BaseViewHolder> {

    public MachineTypeChoiceAdapter(int layoutResId, List<MachineTypeChoiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineTypeChoiceBean item) {

        helper.setText(R.id.machine_type_choice_recycle_item_name,item.getName());
    }

}
