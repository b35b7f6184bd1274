/*
 * Shows managed carousel videos with title and creation time. Name, time and delete areas report
 * taps through the base adapter's child-click listener, and each row's delete area is shown or
 * hidden from its bean's flag.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.VideoListBean;

import java.util.List;

/**
 * 轮播视频管理列表
 */
public class VideoManageRecycleAdapter extends BaseQuickAdapter<VideoListBean.RecordsBean, BaseViewHolder> {

    public VideoManageRecycleAdapter(int layoutResId, List<VideoListBean.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, VideoListBean.RecordsBean item) {

        // These three ids must exist in the row layout, or the registration has no view to attach
        // to.
        holder.addOnClickListener(R.id.video_manage_delete);
        holder.addOnClickListener(R.id.video_manage_recycle_item_name_ll);
        holder.addOnClickListener(R.id.video_manage_recycle_item_time_ll);


        holder.setText(R.id.video_manage_recycle_item_name, item.getTitle());
        holder.setText(R.id.video_manage_recycle_item_time, item.getGmtCreate());

        LinearLayout ll = holder.getView(R.id.video_manage_delete_ll);

        // The delete area appears only when the bean's isCompile flag is true. Both branches set
        // visibility so recycled rows don't keep a stale state.
        if (item.isCompile()) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }

    }
}
