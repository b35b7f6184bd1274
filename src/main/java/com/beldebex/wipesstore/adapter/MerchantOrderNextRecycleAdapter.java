/*
 * Binds each line item of a merchant order to a list row. It loads a rounded cover image, parses
 * the item's JSON spec attributes into a comma-joined label, and shows the title and the actual
 * quantity. It also shows or hides a refund note depending on the refund order number and the
 * remaining quantity. BaseQuickAdapter calls convert for each bound row, using the layout id
 * passed to the constructor.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.GoodsDetailBean;
import com.beldebex.wipesstore.bean.OrderManageRecycleBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.lang.reflect.Type;
import java.util.List;

public class MerchantOrderNextRecycleAdapter extends BaseQuickAdapter<OrderManageRecycleBean.OrderItemsBean, BaseViewHolder> {
    public MerchantOrderNextRecycleAdapter(int layoutResId, @Nullable List<OrderManageRecycleBean.OrderItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageRecycleBean.OrderItemsBean item) {
        ImageView img = helper.getView(R.id.merchant_order_next_recycle_item_img);
        // The cover path is appended to the shared image base URL, and 15 is the corner radius
        // handed to GlideUtil.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getProductCoverPic(), img, 15);

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SpecsBean objects instead of plain maps.
        Type type = new TypeToken<List<GoodsDetailBean.SkuListBean.SpecsBean>>() {
        }.getType();
        List<GoodsDetailBean.SkuListBean.SpecsBean> mySpecsBeanList = gson.fromJson(item.getSpecAttributes(), type);
        StringBuilder stringBuilder = new StringBuilder();
        // Values are joined with a comma only between them: "Red" and "L" give "Red,L", and an
        // empty JSON array gives an empty label.
        for (int i = 0; i < mySpecsBeanList.size(); i++) {
            if (i == 0) {
                stringBuilder.append(mySpecsBeanList.get(i).getAttributeValue());
            } else {
                stringBuilder.append(",");
                stringBuilder.append(mySpecsBeanList.get(i).getAttributeValue());
            }
        }
        helper.setText(R.id.merchant_order_next_recycle_item_goods_sku, stringBuilder.toString());

        helper.setText(R.id.merchant_order_next_recycle_item_goods_name, item.getProductTitle());
        helper.setText(R.id.merchant_order_next_recycle_item_goods_number, "x" + item.getActualQuantity());

        TextView refundState = helper.getView(R.id.merchant_order_next_recycle_item_refund);
        // A refund order number with quantity 0 means the item was fully refunded, and one with
        // quantity above 0 means a refund is under way. Without a refund number the label is set
        // to GONE explicitly, because a recycled row would otherwise keep the previous item's
        // note.
        if (item.getRefundOrderSn() != null && item.getActualQuantity() == 0){
            refundState.setVisibility(View.VISIBLE);
            refundState.setText(("该商品已退款"));
        }else if (item.getRefundOrderSn() != null && item.getActualQuantity() > 0){
            refundState.setVisibility(View.VISIBLE);
            refundState.setText(("该商品正在退款"));
        }else {
            refundState.setVisibility(View.GONE);
        }
    }
}
