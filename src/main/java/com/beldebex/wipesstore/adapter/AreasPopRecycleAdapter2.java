/*
 * Shows the child areas of an area as rows with a name and a check box, and writes each box's
 * state back into its item so the list of items holds the selection.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.AreaListBean;

import java.util.List;

public class AreasPopRecycleAdapter2 extends BaseQuickAdapter<AreaListBean.ChildrenBean, BaseViewHolder> {
    public AreasPopRecycleAdapter2(int layoutResId, List<AreaListBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean.ChildrenBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getName());
        CheckBox areaCheckBox = helper.getView(R.id.type_pop_recycle_item_cb);
        // The old listener is removed before setChecked, because a recycled box still carries the
        // previous row's listener and setting the state would otherwise write into that earlier
        // item. The new listener is attached only afterwards, so binding itself never changes any
        // item.
        areaCheckBox.setOnCheckedChangeListener(null);
        areaCheckBox.setChecked(item.isCheck());
        areaCheckBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setCheck(isChecked);
                    }
                });
    }
}
