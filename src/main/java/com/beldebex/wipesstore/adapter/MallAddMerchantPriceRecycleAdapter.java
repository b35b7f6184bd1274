/*
 * Binds shop rows for merchant price management. Each row shows either a placeholder view or the
 * shop details: product count, shop and clerk names, phone, a gender icon, and edit and delete
 * actions. The delete action depends on the user type stored in MyApplication and is shown and
 * clickable only for agents.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class MallAddMerchantPriceRecycleAdapter extends BaseQuickAdapter<ShopBean,BaseViewHolder> {
    public MallAddMerchantPriceRecycleAdapter(int layoutResId, List<ShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        TextView textView=helper.getView(R.id.business_manage_recycle_item_type1);
        LinearLayout linearLayout=helper.getView(R.id.business_manage_recycle_item_type2);
        // An id of "0" switches the row to the type1 text and hides the type2 layout. getId must
        // not be null here, since equals is called on it.
        if (item.getId().equals("0")) {
            textView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }

        // 上架商品数量
        helper.setText(R.id.business_manage_recycle_item_goods_number,"上架商品："+item.getSkuQuantity());

        helper.addOnClickListener(R.id.business_manage_recycle_item_compile);

        TextView deleteText=helper.getView(R.id.business_manage_recycle_item_delete);
        // For non-agents the delete view is hidden and no child click is registered for it on this
        // bind.
        if (MyApplication.getUserTypeCode() == UserTypeEnum.agent.getCode()) {
            deleteText.setVisibility(View.VISIBLE);
            // 删除
            helper.addOnClickListener(R.id.business_manage_recycle_item_delete);
        }else {
            deleteText.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.business_manage_recycle_item_content);
        //门店名字
        helper.setText(R.id.business_manage_recycle_item_name,item.getUsername());
        //营业员昵称
        helper.setText(R.id.business_manage_recycle_nick_name,item.getNickname());
        //营业员手机号
        helper.addOnClickListener(R.id.business_manage_recycle_item_phone);
        // The phone text is also a click target, registered as a child click just above, so the
        // host receives taps on it.
        helper.setText(R.id.business_manage_recycle_item_phone,item.getPhone());
        //营业员性别
        ImageView sexImg=helper.getView(R.id.business_manage_recycle_item_sex);
        //gender 为 2 时显示女性图标，否则显示男性图标
        if(item.getGender()==2){
            // Both gender icons load from app resources through GlideUtil, not from imgBaseUrl.
            GlideUtil.ShowImage(MyApplication.context,R.mipmap.woman_icon,sexImg);
        }else {
            GlideUtil.ShowImage(MyApplication.context,R.mipmap.man_icon,sexImg);
        }
    }

}
