/*
 * Turns store manager accounts (ShopBean) into rows with username, phone and a rounded avatar, and
 * registers the content area and delete button as child-click targets.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class StoreManagerRecycleAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    public StoreManagerRecycleAdapter(int layoutResId, @Nullable List<ShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {



        helper.setText(R.id.manager_recycle_item_name, item.getUsername());//姓名
        helper.setText(R.id.manager_recycle_item_phone, item.getPhone());//电话

        ImageView imageView = helper.getView(R.id.manager_recycle_item_img);
        // The avatar path is added to the end of MyUrl.imgBaseUrl, and 15 is the corner radius,
        // larger than the 10 used for goods covers.
        GlideUtil.ShowRoundCornerImg(MyApplication.context,MyUrl.imgBaseUrl+item.getAvatar(),imageView,15);


        helper.addOnClickListener(R.id.store_manager_recycle_item_content_ll);
        helper.addOnClickListener(R.id.store_manager_recycle_item_delete);

    }
}
