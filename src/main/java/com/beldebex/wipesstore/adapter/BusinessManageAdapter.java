/*
 * Fills each row of a business list with the entry's name, phone number and full address. It also
 * registers the delete button, so a tap on it reaches the adapter's child-click listener instead
 * of counting as a tap on the whole row.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.BusinessManageRecycleBean;

import java.util.List;

public class BusinessManageAdapter extends BaseQuickAdapter<BusinessManageRecycleBean.ListBean, BaseViewHolder> {

    public BusinessManageAdapter(int layoutResId, List<BusinessManageRecycleBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessManageRecycleBean.ListBean item) {
        helper.addOnClickListener(R.id.business_manage_recycle_item_delete);
        helper.setText(R.id.business_manage_recycle_item_name,item.getName());
        helper.setText(R.id.business_manage_recycle_item_phone,item.getPhone());
        // The four address parts are joined with single spaces, so province A, city B, district C
        // and street D become "A B C D"; a null part is printed as the text null.
        helper.setText(R.id.business_manage_recycle_item_address, item.getProvince() + " " + item.getCity() + " " + item.getDistrict() + " " + item.getAddress());

    }

}
