/*
 * Lists a goods item's specs as parameter rows, with each attribute name beside its value, for the
 * goods detail parameter pop-up. The rows reuse the view ids of the goods service pop-up row
 * layout.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.GoodsDetailBean;

import java.util.List;

public class GoodsDetailParameterPopRecycleAdapter extends BaseQuickAdapter<GoodsDetailBean.SkuListBean.SpecsBean, BaseViewHolder> {
    public GoodsDetailParameterPopRecycleAdapter(int layoutResId, @Nullable List<GoodsDetailBean.SkuListBean.SpecsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.SkuListBean.SpecsBean item) {
        helper.setText(R.id.goods_service_pop_recycle_item_name, item.getAttributeName());
        helper.setText(R.id.goods_service_pop_recycle_item_content, item.getAttributeValue());
    }
}
