/*
 * Shows the user's shopping cart as a paged list and keeps running totals for whichever items are
 * ticked. Server replies arrive through CartModel callbacks. Each page is merged into
 * cartRecycleBeans, the one list that the adapter draws and that every total, selection and delete
 * routine reads. Quantity changes, ticks and the select-all box all end in calculate(), which
 * rebuilds the footer breakdown and the bottom total using the service-fee month count fetched in
 * initData. The commit button either deletes the ticked items or opens order confirmation with
 * them, depending on compileType, which the title-bar button toggles.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.CartRecycleAdapter;
import com.beldebex.wipesstore.bean.CartRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.model.CartModel;
import com.beldebex.wipesstore.model.ConfirmOrderModel;
import com.beldebex.wipesstore.newsListener.CartNewsListener;
import com.beldebex.wipesstore.newsListener.ConfirmOrderNewsListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartActivity extends BaseActivity implements CartNewsListener, ConfirmOrderNewsListener {


    @BindView(R.id.inventory_recycle)
    RecyclerView inventoryRecycle;
    CartRecycleAdapter cartRecycleAdapter;
    /**
     * The adapter is built on this list, which is only cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing its changes after each notify call.
     */
    ArrayList<CartRecycleBean> cartRecycleBeans = new ArrayList<>();
    @BindView(R.id.inventory_commit)
    TextView inventoryCommit;
    CartModel cartModel = new CartModel();
    @BindView(R.id.inventory_cb_all)
    CheckBox inventoryChAll;
    @BindView(R.id.inventory_all_much)
    TextView inventoryAllMuch;
    /**
     * 0 is checkout mode and 1 is delete mode; the title button flips between them and onViewClick
     * branches on the value.
     */
    private int compileType = 0;
    ConfirmOrderModel confirmOrderModel = new ConfirmOrderModel();
    /**
     * The code sets this to false just before it unticks the select-all box itself, so the box's
     * listener can tell that uncheck apart from the user's and leave item ticks alone; the
     * listener sets it back to true.
     */
    private boolean byHand = true;
    /**
     * The next page number to request; it is reset to 1 on resume and after a delete, which makes
     * onGetCartListSuccess clear the list before adding.
     */
    private int page = 1;
    private int size = 20;


    //底部说明
    TextView cartFooterGoodsAllMuch, cartFooterDiscounts, cartFooterGoodsDiscounts, cartFooterServiceFee, cartFooterFreight, cartFooterAllMuch;
    LinearLayout cartFooterContentLl;

    /**
     * Kept as a string because calculate() feeds it straight into a BigDecimal; while it is "0",
     * service fees add nothing to the totals.
     */
    private String serviceFeeMonth = "0";    //付了几个月的服务费
    @BindView(R.id.inventory_all_much_ll)
    LinearLayout inventoryAllMuchLl;

    @Override
    protected int intiLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView() {
        setTitle("购物车");
        setTitleRight("编辑", v -> {
            if (compileType == 0) {
                //切换为删除模式
                compileType = 1;
                inventoryCommit.setText("删除");
                // INVISIBLE rather than GONE, so the total area keeps its space in the bottom bar
                // while in delete mode.
                inventoryAllMuchLl.setVisibility(View.INVISIBLE);
                setTitleRight("完成");
            } else if (compileType == 1) {
                //切换为结算模式
                compileType = 0;
                inventoryCommit.setText("去结算");
                inventoryAllMuchLl.setVisibility(View.VISIBLE);
                setTitleRight("编辑");
            }
        });
        inventoryRecycle.setLayoutManager(new LinearLayoutManager(this));
        cartRecycleAdapter = new CartRecycleAdapter(CartActivity.this, R.layout.cart_recycle_item, cartRecycleBeans);
        inventoryRecycle.setAdapter(cartRecycleAdapter);
        // Inflated with no parent and added as the adapter's footer; its TextViews are looked up
        // once here and rewritten by every calculate().
        View headView = LayoutInflater.from(this).inflate(R.layout.cart_footer_layout, null);
        cartRecycleAdapter.addFooterView(headView);    //底部的说明
        cartFooterContentLl = headView.findViewById(R.id.cart_footer_content_ll);
        cartFooterGoodsAllMuch = headView.findViewById(R.id.cart_footer_goods_all_much);
        cartFooterDiscounts = headView.findViewById(R.id.cart_footer_discounts);
        cartFooterGoodsDiscounts = headView.findViewById(R.id.cart_footer_goods_discounts);
        cartFooterServiceFee = headView.findViewById(R.id.cart_footer_service_fee);
        cartFooterFreight = headView.findViewById(R.id.cart_footer_freight);
        cartFooterAllMuch = headView.findViewById(R.id.cart_footer_all_much);


    }

    @Override
    public void initData() {
        // Only the service-fee months are fetched here; the cart list itself is loaded from
        // onResume.
        confirmOrderModel.getServiceFeeTime(this);
    }

    @Override
    protected void initListener() {
        cartRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cart_recycle_item_add:
                    //商品数量加
                    int num = new BigDecimal(cartRecycleBeans.get(position).getQuantity())
                            .add(new BigDecimal("1")).intValue();
                    cartRecycleBeans.get(position).setQuantity(num + "");
                    cartRecycleAdapter.notifyItemChanged(position);
                    calculate();
                    onNumChange(position);
                    break;
                case R.id.cart_recycle_item_minus:
                    //商品数量减
                    int num2 = new BigDecimal(cartRecycleBeans.get(position).getQuantity())
                            .subtract(new BigDecimal("1")).intValue();
                    if (num2 > 1) {
                        cartRecycleBeans.get(position).setQuantity(num2 + "");
                    } else {
                        cartRecycleBeans.get(position).setQuantity("1");
                    }
                    cartRecycleAdapter.notifyItemChanged(position);
                    onNumChange(position);
                    break;
                case R.id.cart_recycle_item_delete:
                    //删除单条
                    HashMap<String, List<String>> hashMap = new HashMap<>();
                    List<String> list = new ArrayList<>();
                    list.add(cartRecycleBeans.get(position).getId());
                    hashMap.put("idList", list);
                    cartModel.deleteCart(this, hashMap);
                    break;
            }
        });
        // Ticking selects every normal item. Unticking clears them only when the user did it; when
        // onItemUnCheck unticks the box because one item was cleared, byHand is false and is only
        // reset, so the other items stay ticked.
        inventoryChAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                changeAll(true);
            } else {
                if (byHand) {
                    changeAll(false);
                } else {
                    byHand = true;
                }
            }
        });
        cartRecycleAdapter.setOnLoadMoreListener(() -> {
            // Advances the page before requesting it; the reply is appended because its current
            // page is no longer 1.
            page++;
            loadMore();
        });

    }


    /**
     * Items whose status is not 0 keep their current tick, so select-all never changes them;
     * totals are recomputed before the list is redrawn.
     */
    public void changeAll(boolean check) {
        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (cartRecycleBeans.get(i).getStatus()==0){
                cartRecycleBeans.get(i).setCheck(check);
            }
        }
        calculate();
        cartRecycleAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.inventory_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.inventory_commit:
                // In delete mode the ids of all ticked items go out in one idList; in checkout
                // mode the ticked beans go to ConfirmOrderActivity with orderType 0. Both refuse
                // an empty selection with a toast.
                if (compileType == 1) {
                    //删除状态下按的去删除
                    if (getAllCheck().size() == 0) {
                        Toast.makeText(this, "请至少选择一件商品", Toast.LENGTH_SHORT).show();
                    } else {
                        HashMap<String, List<String>> hashMap = new HashMap<>();
                        hashMap.put("idList", getDeleteList());
                        cartModel.deleteCart(this, hashMap);
                    }
                } else if (compileType == 0) {
                    //结算状态下结算的去结算
                    if (getAllCheck().size() == 0) {
                        Toast.makeText(this, "请至少购买一件商品后提交", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(CartActivity.this, ConfirmOrderActivity.class)
                                .putExtra("cartRecycleBeans", getAllCheck())
                                .putExtra("orderType", 0));
                    }
                }
                break;
        }
    }

    @Override
    public void onGetCartListSuccess(MyPageBean<CartRecycleBean> beans) {
        // Page 1 replaces the list (after a resume or delete); later pages are appended.
        if (beans.getCurrent()==1){
            cartRecycleBeans.clear();
        }
        // New normal-status items take on the select-all box's state, so when it is ticked, each
        // further page stays fully selected; other items are left as delivered.
        for (int i = 0; i < beans.getRecords().size(); i++) {
            if (beans.getRecords().get(i).getStatus()==0){
                //商品状态正常
                beans.getRecords().get(i).setCheck(inventoryChAll.isChecked());
            }

        }
        cartRecycleBeans.addAll(beans.getRecords());
        // Load-more stops once the held count reaches the server's total, e.g. 40 held with total
        // 40; otherwise the adapter is told this page finished and may ask for the next.
        if (cartRecycleBeans.size() >= beans.getTotal()) {
            cartRecycleAdapter.loadMoreEnd();
        } else {
            cartRecycleAdapter.loadMoreComplete();
        }
        cartRecycleAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void onDeleteCartSuccess() {
        page = 1;
        loadMore();
    }

    @Override
    public void onItemUnCheck() {
        // byHand is dropped to false before setChecked(false) fires the listener, so unticking one
        // item unticks select-all without clearing every other item.
        if (inventoryChAll.isChecked()) {
            byHand = false;
            inventoryChAll.setChecked(false);
        }
        calculate();
    }

    @Override
    public void onItemCheck() {
        // searchAll() skips non-normal items, so select-all becomes ticked once every normal item
        // is ticked.
        if (searchAll()) {
            inventoryChAll.setChecked(true);
        }
        calculate();
    }

    @Override
    public void onNumChange(int position) {
        //更新商品数量
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends the row's id, SKU id and new quantity, then recomputes totals locally without
        // waiting for the reply.
        hashMap.put("id", cartRecycleBeans.get(position).getId());
        hashMap.put("productSkuId", cartRecycleBeans.get(position).getProductSkuId());
        hashMap.put("quantity", cartRecycleBeans.get(position).getQuantity());
        cartModel.changeCartNum(this, hashMap);
        calculate();
    }

    /**
     * For each ticked item, price, promotion price and service fee are each multiplied by quantity
     * and summed. Example: price 10, promotion 8, fee 2, quantity 3, tiers [5→0.9, 3→0.95] and
     * serviceFeeMonth 2 give goods 30, promotion 24, fee 6×2=12, tier 0.95, discount 24×0.05=1.20
     * and a total of 24+12−1.20=34.80.
     */
    private void calculate() {
        BigDecimal allGoodsPrice = new BigDecimal("0");  //商品总价
        BigDecimal allPromotionPrice = new BigDecimal("0");  //合计价格
        BigDecimal allServiceFee = new BigDecimal("0");  //服务费合计
        BigDecimal goodsDiscounts = new BigDecimal("0"); // 商品折扣合计
        int checkCount = 0;
        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (cartRecycleBeans.get(i).isCheck()) {
                allGoodsPrice = allGoodsPrice.add(new BigDecimal(cartRecycleBeans.get(i).getMallProductSku().getPrice())
                        .multiply(new BigDecimal(cartRecycleBeans.get(i).getQuantity())));
                allPromotionPrice = allPromotionPrice.add(new BigDecimal(cartRecycleBeans.get(i).getMallProductSku().getPromotionPrice())
                        .multiply(new BigDecimal(cartRecycleBeans.get(i).getQuantity())));
                allServiceFee = allServiceFee.add(new BigDecimal(cartRecycleBeans.get(i).getMallProductSku().getServiceFee())
                        .multiply(new BigDecimal(cartRecycleBeans.get(i).getQuantity())));
                checkCount++;
                String discount = "1";
                // The first tier in list order whose number is at most the quantity wins, so list
                // order decides between tiers; if none match, discount stays "1" and adds zero.
                for (int j = 0; j < cartRecycleBeans.get(i).getMallProductSku().getSkuDiscounts().size(); j++) {
                    //开始处理当满足阶梯折扣时
                    if (Integer.parseInt(cartRecycleBeans.get(i).getQuantity()) >= cartRecycleBeans.get(i).getMallProductSku().getSkuDiscounts().get(j).getNumber()) {
                        discount = cartRecycleBeans.get(i).getMallProductSku().getSkuDiscounts().get(j).getDiscount();
                        break;
                    }
                }
                //这里要计算 商品折扣   在 商品促销价*数量 *（1-折扣值）
                goodsDiscounts = goodsDiscounts.add(new BigDecimal(cartRecycleBeans.get(i).getMallProductSku().getPromotionPrice())
                        .multiply(new BigDecimal(cartRecycleBeans.get(i).getQuantity()))
                        .multiply(new BigDecimal("1").subtract(
                                new BigDecimal(discount)))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                );   //相差的价格

            }
        }
        // The breakdown block is hidden when nothing is ticked, though the totals are still
        // written, all as zero.
        if (checkCount > 0) {
            cartFooterContentLl.setVisibility(View.VISIBLE);
        } else {
            cartFooterContentLl.setVisibility(View.GONE);
        }
        BigDecimal allAllServiceFee = allServiceFee.multiply(new BigDecimal(serviceFeeMonth));//服务费合计
        // The promotion total minus the list total, which gives ￥-6 in the example and is negative
        // whenever the promotion total is below the list total.
        BigDecimal allPromotionBeFullXDecreaseY = allPromotionPrice.subtract(allGoodsPrice);
        // The payable total is the promotion total plus service fees minus tier discounts; the
        // same value fills the bottom bar and the footer.
        BigDecimal allCount = allPromotionPrice.add(allAllServiceFee).subtract(goodsDiscounts);
        inventoryAllMuch.setText("￥" + allCount.toString());
        cartFooterDiscounts.setText("￥" + allPromotionBeFullXDecreaseY.toString());
        cartFooterGoodsDiscounts.setText("￥-" + goodsDiscounts.toString());
        cartFooterGoodsAllMuch.setText("￥" + allGoodsPrice.toString());
        cartFooterServiceFee.setText("￥" + allAllServiceFee.toString());
        cartFooterAllMuch.setText("￥" + allCount.toString());
        cartFooterFreight.setText("买家承担");
    }

    /**
     * Collects every ticked item whatever its status; it serves as the empty-selection test and as
     * the payload for order confirmation.
     */
    private ArrayList<CartRecycleBean> getAllCheck() {
        ArrayList<CartRecycleBean> beans = new ArrayList<>();
        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (cartRecycleBeans.get(i).isCheck()) {
                beans.add(cartRecycleBeans.get(i));
            }
        }
        return beans;
    }

    /**
     * The same selection as getAllCheck(), reduced to ids for the delete request.
     */
    private List<String> getDeleteList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (cartRecycleBeans.get(i).isCheck()) {
                list.add(cartRecycleBeans.get(i).getId());
            }
        }
        return list;
    }

    /**
     * Returns false at the first normal-status item left unticked; an empty list, or one with only
     * non-normal items, yields true.
     */
    private boolean searchAll() {
        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (!cartRecycleBeans.get(i).isCheck()&&cartRecycleBeans.get(i).getStatus()==0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume fills the cart on first show and refreshes it whenever
        // this screen returns to the front, e.g. after order confirmation.
        page = 1;
        loadMore();
    }

    /**
     * Requests the page held in page with a fixed size of 20; the reply arrives in
     * onGetCartListSuccess.
     */
    private void loadMore(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("current", page + "");
        hashMap.put("size", size + "");
        cartModel.getCartList(this, hashMap);
    }

    @Override
    public void onGetServiceFeeTimeSuccess(String serviceFeeTime) {
        this.serviceFeeMonth = serviceFeeTime;
        // Totals are recomputed because the month count multiplies the service fee.
        calculate();
    }


}
