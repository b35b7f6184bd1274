/*
 * Lists the members linked to a machine. Each row shows a circular avatar, a nickname, an admin
 * marker and a call button. The call button is shown only when the member has a phone.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class Q5RelatedUserRecycleAdapter extends BaseQuickAdapter<MachineDetailBean.MemberInfosBean, BaseViewHolder> {
    public Q5RelatedUserRecycleAdapter(int layoutResId, @Nullable List<MachineDetailBean.MemberInfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineDetailBean.MemberInfosBean item) {
        ImageView relatedUserItemHead = (ImageView)helper.getView(R.id.related_user_item_head);
        // The avatar value is passed to GlideUtil as it is, without the image base URL the other
        // adapters here add.
        GlideUtil.ShowCircleImg(MyApplication.context, item.getAvatar(), relatedUserItemHead);
        helper.setText(R.id.related_user_item_name, item.getNickname());

        ImageView relatedUserItemManager = (ImageView)helper.getView(R.id.related_user_item_manager);
        // Both branches set visibility because a recycled holder may still show the marker from
        // another member.
        if (item.isAdmin()) {
            relatedUserItemManager.setVisibility(View.VISIBLE);
        }else {
            relatedUserItemManager.setVisibility(View.GONE);
        }

        ImageView relatedUserItemPhoneGo = (ImageView)helper.getView(R.id.related_user_item_phone_go);
        // Any non-null phone counts, an empty string included. Only then is the call button
        // registered, so only those rows report child clicks on it.
        if (item.getPhone()!= null) {
            relatedUserItemPhoneGo.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.related_user_item_phone_go);
        }else {
            relatedUserItemPhoneGo.setVisibility(View.GONE);
        }
    }
}
