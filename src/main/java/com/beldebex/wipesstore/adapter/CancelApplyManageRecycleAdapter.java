/*
 * Binds one cancellation application per row: the agent name and phone, a status badge, the device
 * and shop names, the time and reason, plus refund and agree actions. The status number selects
 * the badge text, its colours and whether the refund action area shows. The isAgent flag given at
 * construction decides whether the agree button appears and what the refund button says.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.CancelApplyManageRecycleBean;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class CancelApplyManageRecycleAdapter extends BaseQuickAdapter<CancelApplyManageRecycleBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life. When false, every row hides the agree button and relabels the
     * refund button 取消 (cancel); because it never changes, all rows of one adapter get the same
     * treatment.
     */
    private boolean isAgent;

    public CancelApplyManageRecycleAdapter(boolean isAgent, int layoutResId, List<CancelApplyManageRecycleBean> data) {
        super(layoutResId, data);
        this.isAgent = isAgent;
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelApplyManageRecycleBean item) {
        helper.setText(R.id.cancel_apply_manage_recycle_item_name, item.getAgentName());
        helper.setText(R.id.cancel_apply_manage_recycle_item_phone, item.getAgentPhone());
        helper.addOnClickListener(R.id.cancel_apply_manage_recycle_item_phone_go);
        LinearLayout cancel_apply_manage_recycle_item_refund_ll = helper.getView(R.id.cancel_apply_manage_recycle_item_refund_ll);
        // Status 0 (申请中, applying) is the only state that shows the refund action area, using
        // primary-coloured text on the skin3 badge. A status outside 0 to 3 matches no branch, so
        // a reused row keeps the previous item's badge and refund-area visibility.
        if (item.getStatus() == 0) {
            //申请中
            helper.setText(R.id.cancel_apply_manage_recycle_item_state, "申请中");
            helper.setTextColor(R.id.cancel_apply_manage_recycle_item_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
            helper.setBackgroundRes(R.id.cancel_apply_manage_recycle_item_state, R.drawable.skin3_left_bg_4);
            cancel_apply_manage_recycle_item_refund_ll.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 1) {
            //已取消
            helper.setText(R.id.cancel_apply_manage_recycle_item_state, "已取消");
            // Status 1 (已取消, cancelled) uses the dark text colour on the gray badge and hides the
            // refund area.
            helper.setTextColor(R.id.cancel_apply_manage_recycle_item_state, MyApplication.context.getResources().getColor(R.color.text_black));
            helper.setBackgroundRes(R.id.cancel_apply_manage_recycle_item_state, R.drawable.gray11_left_bg_4);
            cancel_apply_manage_recycle_item_refund_ll.setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            //已拒绝
            helper.setText(R.id.cancel_apply_manage_recycle_item_state, "已拒绝");
            // Status 2 (已拒绝, rejected) keeps the primary text colour but uses the gray badge, and
            // hides the refund area.
            helper.setTextColor(R.id.cancel_apply_manage_recycle_item_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
            helper.setBackgroundRes(R.id.cancel_apply_manage_recycle_item_state, R.drawable.gray11_left_bg_4);
            cancel_apply_manage_recycle_item_refund_ll.setVisibility(View.GONE);
        } else if (item.getStatus() == 3) {
            //已完成
            helper.setText(R.id.cancel_apply_manage_recycle_item_state, "已完成");
            // Status 3 (已完成, completed) uses white text on the gray badge and hides the refund
            // area.
            helper.setTextColor(R.id.cancel_apply_manage_recycle_item_state, MyApplication.context.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.cancel_apply_manage_recycle_item_state, R.drawable.gray11_left_bg_4);
            cancel_apply_manage_recycle_item_refund_ll.setVisibility(View.GONE);
        }
        helper.setText(R.id.cancel_apply_manage_recycle_item_machine_name, item.getDeviceName());
        helper.setText(R.id.cancel_apply_manage_recycle_item_store_name, item.getShopName());
        helper.setText(R.id.cancel_apply_manage_recycle_item_time, item.getGmtCreate());
        helper.setText(R.id.cancel_apply_manage_recycle_item_reason, item.getReason());
        // Both action buttons are registered for child clicks, and the handler tells refund from
        // agree by view id.
        helper.addOnClickListener(R.id.cancel_apply_manage_recycle_item_refund);
        helper.addOnClickListener(R.id.cancel_apply_manage_recycle_item_agree);
        TextView cancel_apply_manage_recycle_item_agree_tv = helper.getView(R.id.cancel_apply_manage_recycle_item_agree);
        // Only the non-agent case changes these two views. When isAgent is true they keep whatever
        // the layout defines, which holds for reused rows too because no row ever alters them.
        if (!isAgent) {
            cancel_apply_manage_recycle_item_agree_tv.setVisibility(View.GONE);
            helper.setText(R.id.cancel_apply_manage_recycle_item_refund, "取消");
        }
    }
}
