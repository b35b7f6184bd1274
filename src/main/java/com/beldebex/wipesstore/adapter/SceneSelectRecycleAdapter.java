/*
 * Shows scene titles in a popup list and marks checked scenes with a gray row background.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.AddStorePlaceBean;

import java.util.List;

public class SceneSelectRecycleAdapter extends BaseQuickAdapter<AddStorePlaceBean.SceneListBean, BaseViewHolder> {
    public SceneSelectRecycleAdapter(int layoutResId, @Nullable List<AddStorePlaceBean.SceneListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddStorePlaceBean.SceneListBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getTitle());
        TextView name = helper.getView(R.id.type_pop_recycle_item_name);
        // Both branches set the background because rows are recycled. Color 0 is fully
        // transparent, which removes a gray left by a previously checked scene.
        if (item.isCheck()) {
            name.setBackgroundResource(R.color.gray3);
        }else {
            name.setBackgroundColor(0);
        }
    }
}
