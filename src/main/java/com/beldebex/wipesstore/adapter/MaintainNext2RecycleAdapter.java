/*
 * Fills repair rows like the first maintain list: machine and description, wait time and address.
 * It hides the start section instead of the detail image and registers no click listener.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MaintainNext2RecycleBean;

import java.util.List;

public class MaintainNext2RecycleAdapter extends BaseQuickAdapter<MaintainNext2RecycleBean.ListBean, BaseViewHolder> {

    public MaintainNext2RecycleAdapter(int layoutResId, List<MaintainNext2RecycleBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintainNext2RecycleBean.ListBean item) {
        LinearLayout ll = helper.getView(R.id.maintain_next_recycle_item_start);
        ll.setVisibility(View.GONE);

        // Uses the same view ids as the first maintain list's rows, so both adapters can share row
        // layout ids.
        helper.setText(R.id.maintain_next1_recycle_item_name,"待维修设备："+item.getMachine().getName()+"（"+item.getDes()+"）");
        // Minutes are shown in the largest whole unit using integer division. For example, 1500
        // gives 1 day, 150 gives 2 hours, and 30 stays 30 minutes; non-numeric text throws.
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
