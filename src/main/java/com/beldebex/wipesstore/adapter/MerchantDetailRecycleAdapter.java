/*
 * Binds the line items of a merchant order: cover image, title, quantity, paid amount, a
 * comma-joined spec string decoded from JSON, and a refund state. When a refund order number is
 * present, the quantity and price rows give way to a refund notice. The notice text depends on
 * whether any quantity is left.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.List;

public class MerchantDetailRecycleAdapter extends BaseQuickAdapter<OrderManageRecycleBean.OrderItemsBean, BaseViewHolder> {

    public MerchantDetailRecycleAdapter(int layoutResId, List<OrderManageRecycleBean.OrderItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageRecycleBean.OrderItemsBean item) {
        ImageView imageView=helper.getView(R.id.merchant_detail_recycle_item_img);
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl+item.getProductCoverPic(),imageView,15);

        helper.setText(R.id.merchant_detail_recycle_item_goods_name,item.getProductTitle());

        // The empty string prefix turns the numeric quantity into text for setText.
        helper.setText(R.id.merchant_detail_recycle_item_goods_number,""+item.getActualQuantity());

        helper.setText(R.id.merchant_detail_recycle_item_goods_price,item.getPayAmount()+"元");

        LinearLayout linearLayout=helper.getView(R.id.merchant_detail_recycle_item_goods_number_ll);

        LinearLayout priceLayout=helper.getView(R.id.merchant_detail_recycle_item_goods_price_ll);
        TextView textView=helper.getView(R.id.merchant_detail_recycle_item_refund);
        //商品参数
        Gson gson = new Gson();
        // specAttributes holds a JSON array of spec objects. Gson returns null for null input, and
        // the loop condition below turns that case into an empty spec string.
        List<GoodsDetailBean.SkuListBean.SpecsBean> list =
                gson.fromJson(item.getSpecAttributes(),
                        new TypeToken<List<GoodsDetailBean.SkuListBean.SpecsBean>>() {
                        }.getType());
        StringBuilder goodsSpec=new StringBuilder();
        // Values are joined with commas and no spaces, so specs with values Red and L produce
        // Red,L.
        for(int i=0;list!=null&&i<list.size();i++){
            if(i==0){
                goodsSpec.append(list.get(i).getAttributeValue());
            }else {
                goodsSpec.append(",");
                goodsSpec.append(list.get(i).getAttributeValue());
            }
        }
        helper.setText(R.id.merchant_detail_recycle_item_goods_spec,goodsSpec.toString());
        //已退货
        if (item.getRefundOrderSn()!=null&&item.getActualQuantity()==0) {

            // A refund number with zero quantity left means fully refunded, so the quantity and
            // price rows give way to the refunded notice.
            linearLayout.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText("该商品已退款");

        } else if (item.getRefundOrderSn()!=null&&item.getActualQuantity()>0) {

            // A refund number with quantity still above 0 is shown as a refund in progress.
            linearLayout.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText("该商品正在退款");
        }else {
            // No refund number, or a negative quantity, shows the normal rows. Every branch sets
            // all three views, so recycled rows never keep an old visibility.
            linearLayout.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
    }

}
