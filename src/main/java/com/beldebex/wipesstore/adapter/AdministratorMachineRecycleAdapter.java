/*
 * Lists shops with a checkbox each, labelling every row with the shop name prefix. Checking or
 * unchecking writes the item's flag and then calls the listener's onItemCheck or onItemUnCheck.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.newsListener.AdministratorMachineNewsListener;

import java.util.List;

public class AdministratorMachineRecycleAdapter extends BaseQuickAdapter<SimpleMapBean, BaseViewHolder> {

    AdministratorMachineNewsListener administratorMachineNewsListener;

    public AdministratorMachineRecycleAdapter(AdministratorMachineNewsListener administratorMachineNewsListener,int layoutResId, @Nullable List<SimpleMapBean> data) {
        super(layoutResId, data);
        this.administratorMachineNewsListener = administratorMachineNewsListener;
    }

    @Override
    protected void convert(BaseViewHolder helper,SimpleMapBean item) {
        // The fixed prefix labels the value as the shop name.
        helper.setText(R.id.administrator_machine_recycle_item_name, "店铺名称："+item.getValue());
        CheckBox cb = helper.getView(R.id.administrator_machine_cb);
        // Detaching first stops setChecked from firing the previous item's listener on a recycled
        // row, which would send a false check event.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.isCheck());
        // The listener passes no position, so the receiver has to read the beans' flags to learn
        // which shops are checked.
        cb.setOnCheckedChangeListener((buttonView,isChecked)->{
            if (isChecked){
                item.setCheck(true);
                administratorMachineNewsListener.onItemCheck();
            }else {
                item.setCheck(false);
                administratorMachineNewsListener.onItemUnCheck();
            }
        });
    }
}
