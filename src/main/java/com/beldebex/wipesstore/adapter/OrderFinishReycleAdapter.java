/*
 * Fills each finished stock order row with a single line listing its goods, the order number, the
 * creation time, and a status label. The label is picked by the order's status code.
 */
package com.beldebex.wipesstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;

import java.util.List;

public class OrderFinishReycleAdapter extends BaseQuickAdapter<OrderListRecycleBean.ListBean, BaseViewHolder> {

    public OrderFinishReycleAdapter(int layoutResId, List<OrderListRecycleBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListRecycleBean.ListBean item) {
        // Builds one line from all goods. An entry missing its item, SKU or good record is
        // skipped, never shown in part.
        StringBuilder goods = new StringBuilder("");
        for (int i = 0; i < item.getMallGoods().size(); i++) {
            if((item.getMallGoods().get(i).getMallItem()!=null)&&(item.getMallGoods().get(i).getMallItemSku()!=null)&&(item.getMallGoods().get(i).getGood()!=null)){
                // Each entry reads title（SKU）*count followed by the unit, then three spaces. For
                // example, a title of Wipes, an SKU of Large, and 2 box give Wipes（Large）*2box.
                goods.append(item.getMallGoods().get(i).getMallItem().getTitle()+"（"+item.getMallGoods().get(i).getMallItemSku().getName()+"）*"+item.getMallGoods().get(i).getGood().getCount()+item.getMallGoods().get(i).getGood().getUnit()+"   ");

            }
        }
        helper.setText(R.id.order_finish_recycle_item_goods,goods.toString());

        helper.setText(R.id.order_finish_recycle_item_code,"进货单号："+item.getOrderNo());
        helper.setText(R.id.order_finish_recycle_item_time,"送货时间："+item.getGmtCreate());

        // Status codes "0" to "6" map to: created, awaiting shipment, shipped, cancelled,
        // refunding, refunded and completed. Any other code sets no text, so the view keeps
        // whatever it already shows.
        switch (item.getStatus()){
            case "0":
                helper.setText(R.id.order_finish_recycle_item_state,"订单生成");
                break;
            case "1":
                helper.setText(R.id.order_finish_recycle_item_state,"待发货");
                break;
            case "2":
                helper.setText(R.id.order_finish_recycle_item_state,"已发货");
                break;
            case "3":
                helper.setText(R.id.order_finish_recycle_item_state,"已取消");
                break;
            case "4":
                helper.setText(R.id.order_finish_recycle_item_state,"退款中");
                break;
            case "5":
                helper.setText(R.id.order_finish_recycle_item_state,"退款成功");
                break;
            case "6":
                helper.setText(R.id.order_finish_recycle_item_state,"订单完成");
                break;
            default:
                break;
        }
    }

}
