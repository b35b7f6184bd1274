/*
 * Shows each scene entry's title in the popup row layout, the same way PlaceRecycleAdapter shows
 * place titles.
 */
package com.beldebex.wipesstore.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.AddStorePlaceBean;

import java.util.List;

public class PlaceRecycleAdapterCopy extends BaseQuickAdapter<AddStorePlaceBean.SceneListBean, BaseViewHolder> {
    public PlaceRecycleAdapterCopy(int layoutResId, @Nullable List<AddStorePlaceBean.SceneListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddStorePlaceBean.SceneListBean item) {
        // No check state is drawn here, unlike SceneSelectRecycleAdapter, which binds the same
        // scene type.
        helper.setText(R.id.type_pop_recycle_item_name, item.getTitle());
    }
}
