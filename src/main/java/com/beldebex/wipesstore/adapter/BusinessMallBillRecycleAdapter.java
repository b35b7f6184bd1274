/*
 * Binds one merchant's mall bill summary per row: the shop name, total amount, address and
 * merchant phone, with four child views registered for clicks.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.BusinessMallBillRecycleBean;

import java.util.List;

public class BusinessMallBillRecycleAdapter extends BaseQuickAdapter<BusinessMallBillRecycleBean, BaseViewHolder> {
    public BusinessMallBillRecycleAdapter(int layoutResId, List<BusinessMallBillRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessMallBillRecycleBean item) {
        helper.setText(R.id.business_mall_bill_recycle_item_name, item.getShopName());
        // The detail area, the amount text, the clear button and the phone icon all report taps
        // through the adapter's item-child click listener, where the handler tells them apart by
        // view id.
        helper.addOnClickListener(R.id.business_mall_bill_recycle_item_detail_ll);
        helper.addOnClickListener(R.id.business_mall_bill_recycle_item_much);
        helper.setText(R.id.business_mall_bill_recycle_item_much, item.getTotalAmount());
        helper.setText(R.id.business_mall_bill_recycle_item_address, item.getShopAddress());
        helper.setText(R.id.business_mall_bill_recycle_item_phone, item.getMerchantPhone());
        helper.addOnClickListener(R.id.business_mall_bill_recycle_item_clear);
        helper.addOnClickListener(R.id.business_mall_bill_recycle_item_phone_img);
    }
}
