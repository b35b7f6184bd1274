/*
 * Binds each saved delivery address to a row showing the recipient, the phone, and the region
 * followed by the street. It ticks the radio button for the default address. Clicks on the edit,
 * delete and radio views are registered so they reach the adapter's child-click listener with the
 * row position.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MyAddressRecycleBean;

import java.util.List;

public class MyAddressRecycleAdapter extends BaseQuickAdapter<MyAddressRecycleBean.RecordsBean, BaseViewHolder> {
    public MyAddressRecycleAdapter(int layoutResId, @Nullable List<MyAddressRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressRecycleBean.RecordsBean item) {
        helper.addOnClickListener(R.id.my_address_recycle_item_compile);
        helper.addOnClickListener(R.id.my_address_recycle_item_delete);
        helper.addOnClickListener(R.id.my_address_recycle_item_rb);
        helper.setText(R.id.my_address_recycle_item_name, "收货人:" + item.getUsername());
        helper.setText(R.id.my_address_recycle_item_phone, (item.getPhone()));
        helper.setText(R.id.my_address_recycle_item_address, item.getRegion() + " " + item.getAddress());

        RadioButton rb = helper.getView(R.id.my_address_recycle_item_rb);
        // isDefault is a string here. Only "1" checks the button, and any other value unchecks it,
        // which also clears a tick left over from a recycled row.
        if (item.getIsDefault().equals("1")) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }

    }
}
