/*
 * Fills each row of a stock order's detail with the goods' cover image, title with the SKU name,
 * and quantity with its unit. The item, SKU and good records of each entry must all be present.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StockOrderDetailRecycleBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class StockOrderDetailRecycleAdapter extends BaseQuickAdapter<StockOrderDetailRecycleBean.MallGoodsBean, BaseViewHolder> {

    public StockOrderDetailRecycleAdapter(int layoutResId, List<StockOrderDetailRecycleBean.MallGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockOrderDetailRecycleBean.MallGoodsBean item) {
        ImageView img = helper.getView(R.id.order_detail_recycle_item_img);
        // The cover address is the shared image base URL with the item's cover path appended.
        GlideUtil.ShowImage(MyApplication.context,MyUrl.imgBaseUrl+item.getMallItem().getCoverPicUrls(),img);
        helper.setText(R.id.order_detail_recycle_item_name,item.getMallItem().getTitle()+"（"+item.getMallItemSku().getName()+"）");
        // Count and unit are joined with no space between them, so 5 and box become 数量：5box.
        helper.setText(R.id.order_detail_recycle_item_num,"数量："+item.getGood().getCount()+item.getGood().getUnit());
    }

}
