/*
 * Binds each agent record to one row of an administrator list: a round avatar, the name, the
 * phone, the ratio shown as a percent, and a button whose label depends on the status. Three child
 * views are registered for click callbacks, which the hosting screen handles.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class AdministratorNext1RecycleAdapter extends BaseQuickAdapter<AgentBean, BaseViewHolder> {
    public AdministratorNext1RecycleAdapter(int layoutResId, List<AgentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBean item) {
        ImageView administrator_recycle_item_head_img = helper.getView(R.id.administrator_recycle_item_head);
        // The avatar URL is the image base URL with the item's avatar path appended, and it is
        // loaded with the application-wide context rather than the row's context.
        GlideUtil.ShowCircleImg(MyApplication.context, MyUrl.imgBaseUrl + item.getAvatar(), administrator_recycle_item_head_img);
        helper.setText(R.id.administrator_recycle_item_name, item.getUsername());
        helper.setText(R.id.administrator_recycle_item_phone, item.getPhone());
        helper.setText(R.id.administrator_recycle_item_radio, item.getAdminRatio() + "%");
        // Status 1 labels the button 解冻 (unfreeze) and any other status labels it 冻结 (freeze).
        // Both branches set the text, so a recycled row never keeps the previous item's label.
        if (item.getStatus() == 1) {
            helper.setText(R.id.special_user_recycle_item_stop, "解冻");
        } else {
            helper.setText(R.id.special_user_recycle_item_stop, "冻结");
        }
        // These registrations let the adapter's item-child click listener receive taps on the
        // freeze button, the delete button and the whole row layout; the handler tells them apart
        // by view id.
        helper.addOnClickListener(R.id.special_user_recycle_item_stop);
        helper.addOnClickListener(R.id.special_user_recycle_item_delete);
        helper.addOnClickListener(R.id.administrator_recycle_item_ll);
    }
}
