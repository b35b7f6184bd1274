/*
 * Binds cart entries for the order confirmation screen as read-only rows: cover image, title,
 * price, a quantity shown as "x" plus the count (for example "x2"), and a spec line. None of the
 * beans are changed here, unlike in the cart adapter that uses the same bean type.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.CartRecycleBean;
import com.beldebex.wipesstore.bean.GoodsDetailBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class ConfirmOrderRecycleAdapter extends BaseQuickAdapter<CartRecycleBean, BaseViewHolder> {
    public ConfirmOrderRecycleAdapter(int layoutResId, @Nullable List<CartRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartRecycleBean item) {
        //商品图
        ImageView img = helper.getView(R.id.confirm_order_recycle_item_img);
        // The cover path is relative and is appended to the image base URL, then loaded with a
        // rounded-corner value of 5.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getMallProductSku().getCoverPic(), img, 5);
        //商品名称
        helper.setText(R.id.confirm_order_recycle_item_name, item.getMallProductSku().getTitle());
        //商品价格
        helper.setText(R.id.confirm_order_recycle_item_much, "￥" + item.getMallProductSku().getPrice());
        //商品副标题
        helper.setText(R.id.confirm_order_recycle_item_code, item.getMallProductSku().getSubTitle());
        //商品数量
        helper.setText(R.id.confirm_order_recycle_item_num, "x" + item.getQuantity());

        //商品规格
        if (item.getMallProductSku().getSpecAttributeList() != null) {
            // The spec line shares the subtitle's text view, so when the spec list is present the
            // joined values replace the subtitle, and when it is null the subtitle stays.
            StringBuilder specNameTemp = new StringBuilder();
            for (int i = 0; i < item.getMallProductSku().getSpecAttributeList().size(); i++) {
                if (i != item.getMallProductSku().getSpecAttributeList().size() - 1) {
                    // Commas go only between values, so "L" and "Blue" give "L,Blue"; an empty
                    // list leaves the view showing "".
                    specNameTemp.append(item.getMallProductSku().getSpecAttributeList().get(i).getAttributeValue()).append(",");
                } else {
                    specNameTemp.append(item.getMallProductSku().getSpecAttributeList().get(i).getAttributeValue());
                }
            }
            helper.setText(R.id.confirm_order_recycle_item_code, specNameTemp.toString());
        }
    }

}
