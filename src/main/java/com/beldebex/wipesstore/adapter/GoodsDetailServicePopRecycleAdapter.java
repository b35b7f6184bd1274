/*
 * Binds key–value pairs into the rows of a goods-detail service pop-up, one row per NormalMapBean.
 * The key fills the row's name text and the value fills its content text.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

public class GoodsDetailServicePopRecycleAdapter extends BaseQuickAdapter<NormalMapBean, BaseViewHolder> {
    public GoodsDetailServicePopRecycleAdapter(int layoutResId, List<NormalMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalMapBean item) {
        helper.setText(R.id.goods_service_pop_recycle_item_name, item.getKey());
        helper.setText(R.id.goods_service_pop_recycle_item_content, item.getValue());
    }
}
