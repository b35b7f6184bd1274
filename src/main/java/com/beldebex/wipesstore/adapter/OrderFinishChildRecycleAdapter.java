/*
 * Binds the products inside one order card of the order list: cover image, title, total quantity,
 * price with a yuan sign, and spec attribute values parsed from the item's JSON and joined by
 * commas. OrderFinishRecycleAdapter creates one instance per parent row and passes in that order's
 * item list.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.bean.SpecAttributesBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.lang.reflect.Type;
import java.util.List;

public class OrderFinishChildRecycleAdapter extends BaseQuickAdapter<OrderListRecycleBean.ItemsBean, BaseViewHolder> {
    public OrderFinishChildRecycleAdapter(int layoutResId, @Nullable List<OrderListRecycleBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListRecycleBean.ItemsBean item) {
        ImageView img = helper.getView(R.id.order_finish_recycle_item_recycle_item_img);
        // Uses plain ShowImage, with no corner radius, unlike the detail and merchant lists.
        GlideUtil.ShowImage(MyApplication.context, MyUrl.imgBaseUrl + item.getProductCoverPic(), img);
        helper.setText(R.id.order_finish_recycle_item_recycle_item_name, item.getProductTitle());
        helper.setText(R.id.order_finish_recycle_item_recycle_item_number, "x" + item.getTotalQuantity());
        helper.setText(R.id.order_finish_recycle_item_recycle_item_much, "￥" + item.getPrice());
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List element type, so Gson returns
        // SpecAttributesBean objects.
        Type type = new TypeToken<List<SpecAttributesBean>>() {
        }.getType();
        List<SpecAttributesBean> mySpecsBeanList = gson.fromJson(item.getSpecAttributes(), type);
        StringBuilder stringBuilder = new StringBuilder();
        // Commas go only between values: three values "A", "B", "C" give "A,B,C", and an empty
        // array leaves the label blank.
        for (int i = 0; i < mySpecsBeanList.size(); i++) {
            if (i == 0) {
                stringBuilder.append(mySpecsBeanList.get(i).getAttributeValue());
            } else {
                stringBuilder.append(",");
                stringBuilder.append(mySpecsBeanList.get(i).getAttributeValue());
            }
        }
        helper.setText(R.id.order_finish_recycle_item_recycle_item_sku, stringBuilder.toString());
    }
}
