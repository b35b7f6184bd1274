/*
 * Binds one maintenance ticket per row. Each row shows a cover image, a state badge and action
 * button driven by the status, the device number, fault text, report time, reporter name and
 * phone, a type badge driven by the ticket type, and the shop name and address. The status and
 * type strings become enums through valueOf, so each must exactly match a constant name or binding
 * throws. Taps on the phone area and the action button are registered as child clicks, which the
 * library forwards to the item-child click listener the hosting screen sets on this adapter.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MaintainRecycleBean;
import com.beldebex.wipesstore.common.MaintainStateEnum;
import com.beldebex.wipesstore.common.MaintainTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class MaintainRecycleAdapter extends BaseQuickAdapter<MaintainRecycleBean, BaseViewHolder> {

    public MaintainRecycleAdapter(int layoutResId, List<MaintainRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintainRecycleBean item) {
        ImageView headImg=helper.getView(R.id.maintain_next1_recycle_item_head);
        // The cover path is joined to imgBaseUrl and drawn with its corners rounded by 12.
        GlideUtil.ShowRoundCornerImg(MyApplication.context,MyUrl.imgBaseUrl+item.getCoverImg(),headImg,12);

        LinearLayout goLayout=helper.getView(R.id.maintain_next1_recycle_item_go_ll);
        // Each state sets text, colour and background together, so a recycled row never keeps
        // another state's badge. Untreated and processing keep the action area visible with
        // different button labels. Completed hides the area and leaves the button label as it was.
        switch (MaintainStateEnum.valueOf(item.getStatus())){
            case UNTREATED:
                helper.setText(R.id.maintain_next1_recycle_item_state,"待维修");
                helper.setTextColor(R.id.maintain_next1_recycle_item_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
                helper.setBackgroundRes(R.id.maintain_next1_recycle_item_state,R.drawable.skin3_left_bg_4);
                goLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.maintain_next1_recycle_item_go,"去处理");
                break;
            case PROCESSING:
                helper.setText(R.id.maintain_next1_recycle_item_state,"维修中");
                helper.setTextColor(R.id.maintain_next1_recycle_item_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
                helper.setBackgroundRes(R.id.maintain_next1_recycle_item_state,R.drawable.gray11_left_bg_4);
                goLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.maintain_next1_recycle_item_go,"继续处理");
                break;
            case COMPLETED:
                helper.setText(R.id.maintain_next1_recycle_item_state,"已完成");
                helper.setTextColor(R.id.maintain_next1_recycle_item_state, MyApplication.context.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.maintain_next1_recycle_item_state,R.drawable.gray11_left_bg_4);
                goLayout.setVisibility(View.GONE);
                break;
        }

        //机器编号
        helper.setText(R.id.maintain_next1_recycle_item_sid,item.getDeviceSn());
        //故障描述
        helper.setText(R.id.maintain_next1_recycle_item_content,"故障描述："+item.getFaultDesc());
        // 报修时间
        helper.setText(R.id.maintain_next1_recycle_item_time,item.getGmtCreate());
        // Name and phone are filled only when a username exists; otherwise both are cleared, so
        // values from the row's previous item do not remain.
        if (item.getUsername()!=null) {
            helper.setText(R.id.maintain_next1_recycle_item_store_name, item.getUsername());
            helper.setText(R.id.maintain_next_recycle_item_phone,item.getPhone());
        }else {
            helper.setText(R.id.maintain_next1_recycle_item_store_name, "");
            helper.setText(R.id.maintain_next_recycle_item_phone, "");
        }
        //类型：告警，故障
        switch (MaintainTypeEnum.valueOf(item.getType())){
            // ALARM gets dark text on a yellow background and FAULT gets white text on red; each
            // case sets all three properties so the badge fully resets.
            case ALARM:
                helper.setText(R.id.maintain_next1_recycle_item_type,"警告");
                helper.setTextColor(R.id.maintain_next1_recycle_item_type,MyApplication.context.getResources().getColor(R.color.text_black));
                helper.setBackgroundRes(R.id.maintain_next1_recycle_item_type,R.drawable.yellow4_bg_10);
                break;
            case FAULT:
                helper.setText(R.id.maintain_next1_recycle_item_type,"故障");
                helper.setTextColor(R.id.maintain_next1_recycle_item_type,MyApplication.context.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.maintain_next1_recycle_item_type,R.drawable.red4_bg_10);
                break;
        }
        helper.setText(R.id.maintain_next1_recycle_item_shop_name,item.getShopName());
        helper.setText(R.id.maintain_next1_recycle_item_address,item.getAddress());

        // These are registered on every bind because view holders are reused. The click handler
        // must compare against the phone area id and the go button id.
        helper.addOnClickListener(R.id.maintain_next_recycle_item_phone_ll);
        helper.addOnClickListener(R.id.maintain_next1_recycle_item_go);

    }

}
