/*
 * Binds the line items of one order: image, title, price, total quantity, and spec values parsed
 * from JSON and joined by commas. In order-detail mode it also shows an extra action area, where
 * the after-sale button's text depends on the order state and the refund status. The mode is fixed
 * in the constructor. The order state comes from setOrderState, which must be called before rows
 * bind in detail mode because convert reads it there.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.OrderDetailRecycleBean;
import com.beldebex.wipesstore.bean.SpecAttributesBean;
import com.beldebex.wipesstore.common.OrderTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.lang.reflect.Type;
import java.util.List;

public class OrderDetailRecycleAdapter extends BaseQuickAdapter<OrderDetailRecycleBean.ItemsBean, BaseViewHolder> {
    /**
     * Holds the order status as an OrderTypeEnum name, supplied only through setOrderState.
     */
    private String orderState;
    /**
     * Fixed at construction; when it is false, the extra action area is hidden and order state is
     * never read.
     */
    private boolean isOrderDetail;

    public OrderDetailRecycleAdapter(boolean isOrderDetail, int layoutResId, @Nullable List<OrderDetailRecycleBean.ItemsBean> data) {
        super(layoutResId, data);
        this.isOrderDetail = isOrderDetail;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailRecycleBean.ItemsBean item) {
        ImageView img = helper.getView(R.id.order_detail_recycle_item_img);
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getProductCoverPic(), img, 5);
        helper.setText(R.id.order_detail_recycle_item_name, item.getProductTitle());
        helper.setText(R.id.order_detail_recycle_item_much, "￥" + item.getPrice());
        // The row shows the total quantity, while the refund checks below use the actual quantity.
        helper.setText(R.id.order_detail_recycle_item_num, "x" + item.getTotalQuantity());
        Gson gson = new Gson();
        // The TypeToken keeps the List element type so Gson builds SpecAttributesBean objects.
        Type type = new TypeToken<List<SpecAttributesBean>>() {
        }.getType();
        List<SpecAttributesBean> mySpecsBeanList = gson.fromJson(item.getSpecAttributes(), type);
        StringBuilder stringBuilder = new StringBuilder();
        // The loop puts a comma only between values, so "A" and "B" become "A,B" and an empty
        // array yields "".
        for (int i = 0; i < mySpecsBeanList.size(); i++) {
            if (i == 0) {
                stringBuilder.append(mySpecsBeanList.get(i).getAttributeValue());
            } else {
                stringBuilder.append(",");
                stringBuilder.append(mySpecsBeanList.get(i).getAttributeValue());
            }
        }
        helper.setText(R.id.order_detail_recycle_item_sku, stringBuilder.toString());

        LinearLayout moreLl = helper.getView(R.id.stock_order_detail_recycle_item_more_ll);
        // The after-sale click is registered in both modes; visibility and text are decided only
        // in detail mode.
        helper.addOnClickListener(R.id.stock_order_detail_recycle_item_after_sale);
        if (isOrderDetail) {
            moreLl.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.stock_order_detail_recycle_item_add_cart);
            // 只有订单-已付款 才能背申请售后 (退款)
            if (orderState.equals(OrderTypeEnum.PAID.name()) && item.getActualQuantity() != 0 && item.getRefundOrderSn() == null) {
                helper.setVisible(R.id.stock_order_detail_recycle_item_after_sale, true);
                helper.setText(R.id.stock_order_detail_recycle_item_after_sale, "申请售后");
            } else if (item.getActualQuantity() != 0 && item.getRefundOrderSn() != null) {
                helper.setVisible(R.id.stock_order_detail_recycle_item_after_sale, true);
                helper.setText(R.id.stock_order_detail_recycle_item_after_sale, "退款中");
            } else if (item.getActualQuantity() == 0 && item.getRefundOrderSn() != null) {
                helper.setVisible(R.id.stock_order_detail_recycle_item_after_sale, true);
                helper.setText(R.id.stock_order_detail_recycle_item_after_sale, "退款成功");
            } else { // 如果已经退款成功 或者 退款中 也不允许重新申请退款
                helper.setVisible(R.id.stock_order_detail_recycle_item_after_sale, false);
            }
        } else {
            moreLl.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the value. Rows already on screen keep their old button text until they are
     * bound again.
     */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
}
