/*
 * Binds distributor applications: user name, phone, region and creation time, plus a state label
 * chosen from the application status. The agree and refuse buttons sit in a control row that is
 * shown only while an application is still pending, so those actions can only be tapped then.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.DistributorFormRecycleBean;
import com.beldebex.wipesstore.common.DistributorApplyTypeEnum;

import java.util.List;

/**
 * 经销商申请表
 */
public class DistributorFormRecycleAdapter extends BaseQuickAdapter<DistributorFormRecycleBean, BaseViewHolder> {
    public DistributorFormRecycleAdapter(int layoutResId, @Nullable List<DistributorFormRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributorFormRecycleBean item) {
        //头像
        ImageView img = helper.getView(R.id.distributor_form_recycle_item_head_img);
        //用户名
        helper.setText(R.id.distributor_form_recycle_item_user_name, item.getUsername());
        //手机号
        helper.setText(R.id.distributor_form_recycle_item_phone, item.getPhone());
        //地址
        helper.setText(R.id.distributor_form_recycle_item_address, item.getRegion());
        //创建时间
        helper.setText(R.id.distributor_form_recycle_item_create_time, item.getGmtCreate());
        //操作布局
        LinearLayout controlLl = helper.getView(R.id.distributor_form_recycle_item_control_ll);

        // The status string must exactly match an enum constant name, since valueOf throws
        // IllegalArgumentException for any other value and NullPointerException for null.
        switch (DistributorApplyTypeEnum.valueOf(item.getStatus())){
            // Only APPLYING shows the control row; each listed case sets visibility, so a recycled
            // row does not keep buttons from a pending application.
            case APPLYING:
                helper.setText(R.id.distributor_form_recycle_item_state, "申请中");
                controlLl.setVisibility(View.VISIBLE);
                break;
            case CANCELLED:
                helper.setText(R.id.distributor_form_recycle_item_state, "已取消");
                controlLl.setVisibility(View.GONE);
                break;
            case AGREED:
                helper.setText(R.id.distributor_form_recycle_item_state, "已同意");
                controlLl.setVisibility(View.GONE);
                break;
            case REJECTED:
                helper.setText(R.id.distributor_form_recycle_item_state, "已拒绝");
                controlLl.setVisibility(View.GONE);
                break;
            case COMPLETED:
                helper.setText(R.id.distributor_form_recycle_item_state, "已完成");
                controlLl.setVisibility(View.GONE);
                break;
            // A constant with no case here leaves both the label and the control row as the
            // recycled view last had them.
            default:
                break;
        }

        // Both buttons are registered on every bind, but they cannot be tapped while their row is
        // hidden.
        helper.addOnClickListener(R.id.distributor_form_recycle_item_refuse);
        helper.addOnClickListener(R.id.distributor_form_recycle_item_agree);
    }
}
