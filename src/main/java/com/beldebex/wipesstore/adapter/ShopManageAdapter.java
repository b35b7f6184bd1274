/*
 * Turns ShopBean accounts into rows of a management list, showing avatar, type icon, username,
 * nickname, phone and a gender icon. The edit, delete, content and phone views are registered as
 * child-click targets with the base adapter. The screen that owns the list gets those clicks
 * through its child-click listener and tells them apart by view id.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class ShopManageAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    public ShopManageAdapter(int layoutResId, @Nullable List<ShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {

        ImageView avatar = helper.getView(R.id.business_manage_recycle_item_head);
        // The avatar path is added to the end of MyUrl.imgBaseUrl to make the full image address,
        // and the image is loaded through GlideUtil with no rounding.
        GlideUtil.ShowImage(MyApplication.context, MyUrl.imgBaseUrl + item.getAvatar(), avatar);
        TextView delete = helper.getView(R.id.business_manage_recycle_item_delete);

        // Type 1 shows the chain icon and type 2 the merchant icon; any other value clears the icon.
        if (item.getType() == 1) {
            helper.setImageResource(R.id.business_manage_recycle_item_type, R.mipmap.liansuo_icon);
        } else if (item.getType() == 2) {
            helper.setImageResource(R.id.business_manage_recycle_item_type, R.mipmap.shangjia_icon);

        } else {
            // Rows are recycled, so the drawable must be cleared here; without it a reused row
            // would keep the type icon of the account shown before.
            helper.setImageDrawable(R.id.business_manage_recycle_item_type, null);
        }

        helper.addOnClickListener(R.id.business_manage_recycle_item_compile);
        helper.addOnClickListener(R.id.business_manage_recycle_item_delete);
        helper.addOnClickListener(R.id.business_manage_recycle_item_content);
        helper.setText(R.id.business_manage_recycle_item_name, item.getUsername());
        helper.setText(R.id.business_manage_recycle_nick_name, item.getNickname());

        // The phone view is both a click target and the place the number is shown, so a tap on the
        // number reaches the child-click listener with this view's id.
        helper.addOnClickListener(R.id.business_manage_recycle_item_phone);
        helper.setText(R.id.business_manage_recycle_item_phone, item.getPhone());


        ImageView imageView = helper.getView(R.id.business_manage_recycle_item_sex);
        // Only gender 2 picks the woman icon; every other value, such as 0 or 1, falls back to the
        // man icon.
        if (item.getGender() == 2) {
            GlideUtil.ShowImage(MyApplication.context, R.mipmap.woman_icon, imageView);
        } else {
            GlideUtil.ShowImage(MyApplication.context, R.mipmap.man_icon, imageView);
        }

    }
}
