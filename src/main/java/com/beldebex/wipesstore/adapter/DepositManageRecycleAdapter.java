/*
 * Binds deposit entries: cover image, spec title, spec name and the deposit amount with a yuan
 * suffix, so a deposit of 200 shows "200元". The commit button's tap is only registered here, and
 * the child click listener receives it by view id together with the row position.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.DepositManageRecycleBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class DepositManageRecycleAdapter extends BaseQuickAdapter<DepositManageRecycleBean, BaseViewHolder> {
    public DepositManageRecycleAdapter(int layoutResId, @Nullable List<DepositManageRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositManageRecycleBean item) {
        //商品图
        ImageView img = helper.getView(R.id.deposit_manage_recycle_item_img);
        // The cover path is appended to the image base URL, with a corner value of 12 rather than
        // the 5 used by the cart rows.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getCoverImg(), img, 12);
        //名称
        helper.setText(R.id.deposit_manage_recycle_item_name, item.getSpecTitle());
        //规格
        helper.setText(R.id.deposit_manage_recycle_item_spec, item.getSpecName());
        //押金
        helper.setText(R.id.deposit_manage_recycle_item_deposit, item.getDeposit() + "元");

        helper.addOnClickListener(R.id.deposit_manage_recycle_item_commit);
    }
}
