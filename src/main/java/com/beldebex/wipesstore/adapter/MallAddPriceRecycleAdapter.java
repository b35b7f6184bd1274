/*
 * Binds products on the add price screen with an image, product and spec names, promotion and
 * agent prices, an optional merchant price, and a selection checkbox. Selection is stored on each
 * item, and the owning MallAddPriceActivity's checkAll is called after every change the user
 * makes. Only agent users can change the selection or see the commit button.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.MallAddPriceActivity;
import com.beldebex.wipesstore.bean.MallRetailManageRecycleBean;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class MallAddPriceRecycleAdapter extends BaseQuickAdapter<MallRetailManageRecycleBean, BaseViewHolder> {

    /**
     * The activity that owns the list; this adapter uses it only to call checkAll.
     */
    MallAddPriceActivity mallAddPriceActivity;

    public MallAddPriceRecycleAdapter(MallAddPriceActivity mallAddPriceActivity, int layoutResId, List<MallRetailManageRecycleBean> data) {
        super(layoutResId, data);
        this.mallAddPriceActivity=mallAddPriceActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallRetailManageRecycleBean item) {

        ImageView imageView=helper.getView(R.id.mall_add_price_recycle_item_img);
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl+item.getCoverPic(),imageView,12);
        //商品名称
        helper.setText(R.id.mall_add_price_recycle_item_product_name, item.getProductTitle());
        //商品规格
        helper.setText(R.id.mall_add_price_recycle_item_name, item.getSkuTitle());
        //查看修改商户价格
        ImageView commit=helper.getView(R.id.mall_add_price_recycle_item_commit);
        LinearLayout linearLayout=helper.getView(R.id.mall_add_price_recycle_item_merchant_price_ll);
        // With no merchant price, the whole merchant price row is hidden; otherwise its text is
        // set before the row is shown.
        if (item.getMerchantPrice()==null) {
            linearLayout.setVisibility(View.GONE);
        }else {
            helper.setText(R.id.mall_add_price_recycle_item_merchant_price, item.getMerchantPrice());
            linearLayout.setVisibility(View.VISIBLE);
        }
        CheckBox checkBox=helper.getView(R.id.mall_add_price_recycle_item_cb);
        // The listener is cleared before setChecked, so restoring a recycled checkbox does not
        // fire the previous item's listener and overwrite that item's check flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        if (MyApplication.getUserTypeCode() == UserTypeEnum.agent.getCode()) {
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setCheck(isChecked);
                mallAddPriceActivity.checkAll();
            });
            commit.setVisibility(View.VISIBLE);
        }else {
            // Non-agents see the stored check state but cannot toggle it, and the commit button is
            // hidden.
            checkBox.setClickable(false);
            commit.setVisibility(View.GONE);
        }

        helper.setText(R.id.mall_add_price_recycle_item_price, item.getPromotionPrice());

        helper.setText(R.id.mall_add_price_recycle_item_agent_price, item.getAgentPrice());

        helper.addOnClickListener(R.id.mall_add_price_recycle_item_commit);
    }

}
