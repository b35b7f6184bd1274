/*
 * Binds the store home shortcut buttons, each with a name, a drawable resource and a count badge.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.FindHeaderButtonRecycleBean;

import java.util.List;

/**
 * 商城首页按钮
 */
public class FindHeaderButtonRecycleAdapter extends BaseQuickAdapter<FindHeaderButtonRecycleBean, BaseViewHolder> {
    public FindHeaderButtonRecycleAdapter(int layoutResId, @Nullable List<FindHeaderButtonRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindHeaderButtonRecycleBean item) {
        helper.setText(R.id.find_recycle_header_button_name, item.getName());
        helper.setImageResource(R.id.find_recycle_header_button_img, item.getButtonImg());
        TextView badgeView = helper.getView(R.id.find_recycle_header_button_num);
        // The badge is hidden at 0, capped at "99+" above 99 and otherwise shows the plain count,
        // so 5 shows "5" and 150 shows "99+"; every branch sets visibility, so a recycled badge
        // does not keep a previous item's state.
        if(item.getNumber() == 0){
            badgeView.setVisibility(View.GONE);
        }else if(item.getNumber() > 99) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText("99+");
        }else{
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(item.getNumber() + "");
        }
    }
}
