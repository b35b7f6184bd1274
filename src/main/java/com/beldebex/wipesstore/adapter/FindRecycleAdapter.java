/*
 * Fills each row of a mall item list with the item's cover image, its title, its price after a
 * yuan sign, and its total sales. The total is summed over all of the item's SKUs.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.FindRecycleBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class FindRecycleAdapter extends BaseQuickAdapter<FindRecycleBean.MallItemsBean, BaseViewHolder> {

    public FindRecycleAdapter(int layoutResId, List<FindRecycleBean.MallItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindRecycleBean.MallItemsBean item) {
        ImageView img = helper.getView(R.id.find_recycle_item_img);
        // The image address is the shared image base URL with the item's cover path appended
        // directly to it.
        GlideUtil.ShowImage(MyApplication.context,MyUrl.imgBaseUrl+item.getCoverPicUrls(),img);
        helper.setText(R.id.find_recycle_item_name,item.getTitle());
        helper.setText(R.id.find_recycle_item_sale,"销量："+calculateSale(item));
        helper.setText(R.id.find_recycle_item_much,"￥"+item.getPrice());
    }

    /**
     * Adds up salesVolume across every SKU of the item. For example, SKUs with 3, 5 and 0 sales
     * give 8, and an item with an empty SKU list gives 0.
     */
    private int calculateSale(FindRecycleBean.MallItemsBean item) {
        int sale = 0;
        for(int i=0;i<item.getMallItemSkus().size();i++){
            sale+=item.getMallItemSkus().get(i).getSalesVolume();
        }
        return sale;
    }

}
