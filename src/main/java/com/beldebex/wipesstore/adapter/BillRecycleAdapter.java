/*
 * Renders a two-level bill list in one adapter: monthly summary rows (view type 0) and
 * per-merchant bill rows (type 1), each with its own layout. The type reported by each item picks
 * both the layout and the branch in convert.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.BillRecycleBean;

import java.util.List;

public class BillRecycleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public BillRecycleAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 maps to the monthly summary layout and type 1 to the bill detail layout. An item
        // must report one of these types and be of the matching bean class, or the cast in convert
        // throws a ClassCastException.
        addItemType(0, R.layout.bill_recycle_item);
        addItemType(1, R.layout.bill_next_recycle_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final BillRecycleBean.RecordsBean recordsBean = (BillRecycleBean.RecordsBean) item;
                // Year and month are joined with the 年 and 月 characters into one heading, and the
                // amount gets a ￥ prefix.
                helper.setText(R.id.bill_recycle_item_time, recordsBean.getYear() + "年" + recordsBean.getMonth() + "月");
                helper.setText(R.id.bill_recycle_item_much, "￥" + recordsBean.getAmount());
                helper.setText(R.id.bill_recycle_item_state, "未支付");
                // The arrow image turns 90 degrees while the summary is expanded and back to 0
                // when it is collapsed. It is set on every bind, so reused rows reflect their own
                // state.
                helper.getView(R.id.bill_recycle_item_more_img).setRotation(recordsBean.isExpanded() ? 90 : 0);
                break;
            case 1:
                final BillRecycleBean.RecordsBean.BillsBean billsBean = (BillRecycleBean.RecordsBean.BillsBean) item;
                helper.setText(R.id.bill_recycle_item_much, billsBean.getAmount());
                helper.setText(R.id.bill_recycle_item_name, billsBean.getMerchantName());
                break;
        }
    }
}
