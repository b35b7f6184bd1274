/*
 * Shows official-account records with alias, nickname and a circular head image. The image is
 * loaded through GlideUtil with the application context, so the load is not tied to the hosting
 * screen.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.WeChatMpManageRecycleBean;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

/**
 * 公众号记录的列表
 */
public class WeChatMpManageRecycleAdapter extends BaseQuickAdapter<WeChatMpManageRecycleBean, BaseViewHolder> {

    public WeChatMpManageRecycleAdapter(int layoutResId, List<WeChatMpManageRecycleBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, WeChatMpManageRecycleBean item) {
        helper.setText(R.id.we_chat_mp_manage_recycle_item_alias, item.getAlias());

        ImageView img = helper.getView(R.id.we_chat_mp_manage_recycle_item_img);
        // The head image is an address or path from the bean, cropped to a circle by
        // GlideUtil.ShowCircleImg.
        GlideUtil.ShowCircleImg(MyApplication.context, item.getHeadImg(), img);
        helper.setText(R.id.we_chat_mp_manage_recycle_item_nick_name, item.getNickName());


    }
}
