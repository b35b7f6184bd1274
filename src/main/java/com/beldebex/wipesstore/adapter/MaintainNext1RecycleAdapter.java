/*
 * Fills each pending repair row with the machine name and description, the user's wait time and
 * the address. It hides the row's detail image and registers the go button for child-click
 * handling.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MaintainNext1RecycleBean;

import java.util.List;

public class MaintainNext1RecycleAdapter extends BaseQuickAdapter<MaintainNext1RecycleBean.ListBean, BaseViewHolder> {

    public MaintainNext1RecycleAdapter(int layoutResId, List<MaintainNext1RecycleBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintainNext1RecycleBean.ListBean item) {
        ImageView pic = helper.getView(R.id.maintain_next_recycle_item_detail);
        pic.setVisibility(View.GONE);

        helper.addOnClickListener(R.id.maintain_detail_recycle_item_go);
        helper.setText(R.id.maintain_next1_recycle_item_name,"待维修设备："+item.getMachine().getName()+"（"+item.getDes()+"）");
        // waitTime is a string of minutes, parsed again at each use, and shown in the largest
        // whole unit. For example, 2000 gives 2000/60/24 = 1 day, 90 gives 1 hour, and 45 stays 45
        // minutes. Integer division drops the remainder, and a non-numeric string throws
        // NumberFormatException.
        if((Integer.parseInt(item.getWaitTime())/60/24)>0){
            helper.setText(R.id.maintain_next1_recycle_item_time,"用户等待时间："+Integer.parseInt(item.getWaitTime())/60/24+"天");
        }else if((Integer.parseInt(item.getWaitTime())/60)>0){
            helper.setText(R.id.maintain_next1_recycle_item_time,"用户等待时间："+Integer.parseInt(item.getWaitTime())/60+"小时");
        }else {
            helper.setText(R.id.maintain_next1_recycle_item_time,"用户等待时间："+Integer.parseInt(item.getWaitTime())+"分钟");
        }
        helper.setText(R.id.maintain_next1_recycle_item_address,"地址："+item.getAddress());

    }

}
