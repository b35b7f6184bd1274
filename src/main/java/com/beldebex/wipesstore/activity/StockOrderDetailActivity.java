/*
 * Shows one stock order fetched by id and lets the user confirm receipt of it. initView reads
 * orderId from the launching Intent and attaches an adapter over an empty list. initData sends
 * {"id": orderId} to StockOrderDetailModel, which replies through the StockOrderDetailNewsListener
 * methods implemented here. The detail callback fills the receiver, address, order number and
 * courier rows, swaps in the item list, and shows the confirm button only for shipped orders.
 * Clicking that button sends the same id to confirmOrder, and the success callback shows a toast
 * and closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.OrderDetailRecycleAdapter;
import com.beldebex.wipesstore.adapter.StockOrderDetailRecycleAdapter;
import com.beldebex.wipesstore.bean.OrderDetailRecycleBean;
import com.beldebex.wipesstore.bean.StockOrderDetailRecycleBean;
import com.beldebex.wipesstore.common.OrderTypeEnum;
import com.beldebex.wipesstore.model.StockOrderDetailModel;
import com.beldebex.wipesstore.newsListener.StockOrderDetailNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockOrderDetailActivity extends BaseActivity implements StockOrderDetailNewsListener {

    @BindView(R.id.stock_order_detail_recycle)
    RecyclerView stockOrderDetailRecycle;
    @BindView(R.id.stock_order_detail_name)
    TextView stockOrderDetailName;
    @BindView(R.id.stock_order_detail_address)
    TextView stockOrderDetailAddress;
    @BindView(R.id.stock_order_detail_code)
    TextView stockOrderDetailCode;
    @BindView(R.id.stock_order_detail_wuliu)
    TextView stockOrderDetailWuliu;
    @BindView(R.id.stock_order_detail_wuliu_code)
    TextView stockOrderDetailWuliuCode;
    @BindView(R.id.stock_order_detail_commit)
    TextView stockOrderDetailCommit;
    StockOrderDetailRecycleAdapter stockOrderDetailRecycleAdapter;
    /**
     * Backs stockOrderDetailRecycleAdapter; only the StockOrderDetailRecycleBean overload adds to
     * it.
     */
    List<StockOrderDetailRecycleBean.MallGoodsBean> stockOrderDetailRecycleBeans = new ArrayList<>();

    String orderId;
    StockOrderDetailModel StockOrderDetailModel = new StockOrderDetailModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_stock_order_detail;
    }

    @Override
    protected void initView() {
        setTitle("进货单详情");
        // orderId is read here, so initData and the confirm click, which both send it as "id",
        // rely on initView having run first; a missing extra leaves it null.
        orderId = getIntent().getStringExtra("orderId");
        stockOrderDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        stockOrderDetailRecycleAdapter = new StockOrderDetailRecycleAdapter(R.layout.stock_order_detail_recycle_item, stockOrderDetailRecycleBeans);
        stockOrderDetailRecycle.setAdapter(stockOrderDetailRecycleAdapter);
    }

    @Override
    public void initData() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("id", orderId);
        // The activity passes itself as listener, so the reply arrives through the listener
        // methods below.
        StockOrderDetailModel.getOrderDetailById(this, stringStringHashMap);
    }

    @Override
    protected void initListener() {
        stockOrderDetailCommit.setOnClickListener(view ->{
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("id", orderId);
            // Builds a fresh map with the same id; on success onConfirmOrderSuccess ends the
            // screen.
            StockOrderDetailModel.confirmOrder(this, stringStringHashMap);
        });
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailRecycleBean bean) {
        // The detail now comes as OrderDetailRecycleBean (mall/order/detail); its goods do not fit
        // this screen's StockOrderDetailRecycleBean list, so they are shown by the order items'
        // adapter, without the after-sale bar.
        stockOrderDetailName.setText("收货人："+ bean.getReceiverName()+"  "+bean.getReceiverPhone());
        stockOrderDetailAddress.setText(bean.getReceiverRegion() + " " + bean.getReceiverAddress());
        stockOrderDetailCode.setText("进货单号:"+ bean.getOrderSn());
        // Only the courier number is tested: with no number both rows show the placeholder text,
        // even if a company name is present.
        if (bean.getExpressSn() == null) {
            stockOrderDetailWuliu.setText("物流公司：无");
            stockOrderDetailWuliuCode.setText("物流单号：无");
        } else {
            stockOrderDetailWuliu.setText("物流公司：" + bean.getExpressCompany());
            stockOrderDetailWuliuCode.setText("物流单号：" + bean.getExpressSn());
        }
        // Replaces the adapter set in initView, so the list shows exactly bean.getItems() from
        // this reply.
        stockOrderDetailRecycle.setAdapter(new OrderDetailRecycleAdapter(false, R.layout.stock_order_detail_recycle_item, bean.getItems()));
        // Receipt can be confirmed only for a shipped order.
        stockOrderDetailCommit.setVisibility(OrderTypeEnum.SHIPPED.name().equals(bean.getOrderStatus()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the same rows from the nested express object, then appends getMallGoods() to the
     * adapter's list and redraws it with notifyDataSetChanged; repeated calls add to what is
     * already listed.
     */
    public void onGetOrderDetailSuccess(StockOrderDetailRecycleBean bean) {
        stockOrderDetailName.setText("收货人："+ bean.getExpress().getName()+"  "+bean.getExpress().getPhone());
        stockOrderDetailAddress.setText(bean.getExpress().getAddress());
        stockOrderDetailCode.setText("进货单号:"+ bean.getExpress().getOrderNo());
        if (bean.getExpress().getNo() == null) {
            stockOrderDetailWuliu.setText("物流公司：无");
            stockOrderDetailWuliuCode.setText("物流单号：无");
        } else {
            stockOrderDetailWuliu.setText("物流公司：" + bean.getExpress().getCompany());
            stockOrderDetailWuliuCode.setText("物流单号：" + bean.getExpress().getNo());
        }
        stockOrderDetailRecycleBeans.addAll(bean.getMallGoods());
        stockOrderDetailRecycleAdapter.notifyDataSetChanged();
        // Same button gating as the other overload, but keyed on the raw status string "2" instead
        // of an enum name.
        if(bean.getStatus().equals("2")){
            stockOrderDetailCommit.setVisibility(View.VISIBLE);
        }else {
            stockOrderDetailCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfirmOrderSuccess() {
        Toast.makeText(this, "确认收货成功", Toast.LENGTH_SHORT).show();
        // Closing right after the toast means the detail is not reloaded to show the new status.
        finish();
    }
}
