/*
 * Lists a merchant's SKUs and lets the user check and price them. Each resume reloads the list
 * from MallRetailManageModel, with rows the server marks as modified already checked. The edit
 * dialog changes a row's titles and merchant price in memory only. checkAll and the select-all
 * checkbox keep the header box and the count label in step with the row checks, and byTouch tells
 * user toggles from programmatic ones. Submitting sends the checked rows as skuPriceList for
 * merchantId, and success closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MallAddPriceRecycleAdapter;
import com.beldebex.wipesstore.bean.MallAddPriceBean;
import com.beldebex.wipesstore.bean.MallRetailManageRecycleBean;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.model.MallRetailManageModel;
import com.beldebex.wipesstore.newsListener.MallRetailManageNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallAddPriceActivity extends BaseActivity implements MallRetailManageNewsListener {


    @BindView(R.id.mall_add_price_recycle)
    RecyclerView mallAddPriceRecycle;
    @BindView(R.id.mall_add_price_sold_cb)
    CheckBox mallAddPriceSoldCb;
    @BindView(R.id.mall_add_price_sold_number)
    TextView mallAddPriceSoldNumber;
    MallAddPriceRecycleAdapter mallAddPriceRecycleAdapter;
    List<MallRetailManageRecycleBean> mallRetailManageRecycleBeans = new ArrayList<>();
    @BindView(R.id.mall_add_price_sold_ll)
    LinearLayout mallAddPriceSoldLl;

    /**
     * True for user toggles; checkAll sets it false just before setChecked, so the listener skips
     * the select-all loop once and then resets it.
     */
    private boolean byTouch = true;
    /**
     * Read from the launching intent; when it is null, freshData leaves it out of the request.
     */
    private String merchantId;

    MallRetailManageModel mallRetailManageModel = new MallRetailManageModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_mall_add_price;
    }

    @Override
    protected void initView() {
        setTitle("商品列表");
        merchantId = getIntent().getStringExtra("merchantId");
        mallAddPriceRecycle.setLayoutManager(new LinearLayoutManager(this));
        mallAddPriceRecycleAdapter = new MallAddPriceRecycleAdapter(this, R.layout.mall_add_price_recycle_item, mallRetailManageRecycleBeans);
        mallAddPriceRecycle.setAdapter(mallAddPriceRecycleAdapter);

        // Only agents see the select-all and submit bar.
        if (MyApplication.getUserTypeCode() == UserTypeEnum.agent.getCode()) {
            mallAddPriceSoldLl.setVisibility(View.VISIBLE);
        } else {
            mallAddPriceSoldLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {
        // The dialog edits the row object itself, so the changes last until the next freshData
        // reload.
        mallAddPriceRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //============================================点击编辑按钮
            if (view.getId() == R.id.mall_add_price_recycle_item_commit) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("新的商品价格");
                View v = LayoutInflater.from(this).inflate(R.layout.mall_add_price_dialog_layout, null);
                builder.setView(v);
                EditText productTitle = v.findViewById(R.id.mall_add_price_dialog_product_title);
                productTitle.setText(mallRetailManageRecycleBeans.get(position).getProductTitle());
                EditText skuTitle = v.findViewById(R.id.mall_add_price_dialog_title);
                skuTitle.setText(mallRetailManageRecycleBeans.get(position).getSkuTitle());
                EditText price = v.findViewById(R.id.mall_add_price_dialog_price);
                // Prefills the merchant price if one is set, otherwise the promotion price.
                if (mallRetailManageRecycleBeans.get(position).getMerchantPrice() != null) {
                    price.setText(mallRetailManageRecycleBeans.get(position).getMerchantPrice());
                } else {
                    price.setText(mallRetailManageRecycleBeans.get(position).getPromotionPrice());
                }
                builder.setNegativeButton("取消", (dialog, which) -> {
                });
                builder.setPositiveButton("确定", (dialog, which) -> {

                    // A blank or whitespace-only price is rejected with a toast and nothing
                    // changes; otherwise the untrimmed text is stored.
                    if (!price.getText().toString().trim().equals("")) {
                        mallRetailManageRecycleBeans.get(position).setProductTitle(productTitle.getText().toString());
                        mallRetailManageRecycleBeans.get(position).setSkuTitle(skuTitle.getText().toString());
                        mallRetailManageRecycleBeans.get(position).setMerchantPrice(price.getText().toString());
                        // Redraws only the edited row.
                        adapter.notifyItemChanged(position);
                    } else {
                        Toast.makeText(this, "商品价格不能为空", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.show();

            }
        });
        mallAddPriceSoldCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example: the user checks the header with 3 rows; all 3 are set true, checkAll counts
            // 3 and finds the header already checked, so it does not call setChecked again.
            if (byTouch) {
                for (int i = 0; i < mallRetailManageRecycleBeans.size(); i++) {
                    mallRetailManageRecycleBeans.get(i).setCheck(isChecked);
                }
                mallAddPriceRecycleAdapter.notifyDataSetChanged();
                checkAll();
            } else {
                // A programmatic change from checkAll only uses up the flag and leaves the rows
                // untouched.
                byTouch = true;
            }
        });
    }


    /**
     * The header ends up checked only when every row is checked. For an empty list allChecked
     * stays true, so the header becomes checked and the count is 0. Example: 2 of 3 rows checked
     * gives sum 2 and allChecked false.
     */
    public void checkAll() {
        boolean allChecked = true;
        int sum = 0;
        for (int i = 0; i < mallRetailManageRecycleBeans.size(); i++) {
            if (!mallRetailManageRecycleBeans.get(i).isCheck()) {
                allChecked = false;
            } else {
                sum++;
            }
        }
        // Calls setChecked only when the state differs, because an unchanged state fires no
        // listener and byTouch would stay false, swallowing the next user toggle.
        if (mallAddPriceSoldCb.isChecked() != allChecked) {
            byTouch = false;
            mallAddPriceSoldCb.setChecked(allChecked);
        }
        mallAddPriceSoldNumber.setText("共" + sum + "件");
    }


    @OnClick({R.id.mall_add_price_sold})
    public void onViewClick(View v) {
        HashMap<String, Object> map = new HashMap<>();
        if (v.getId() == R.id.mall_add_price_sold) {
            map.put("merchantId", merchantId);
            // Only checked rows are sent; unchecked rows are left out of the list.
            map.put("skuPriceList", getCheckedList());
            mallRetailManageModel.addSkuPrice(this, map);
        }

    }

    /**
     * Builds one bean per checked row, in list order, copying the row id as skuId with the titles
     * and the merchant price, which may still be null if the row was never edited.
     */
    private List<MallAddPriceBean> getCheckedList() {
        List<MallAddPriceBean> mallAddPriceBeans = new ArrayList<>();
        for (int i = 0; i < mallRetailManageRecycleBeans.size(); i++) {
            if (mallRetailManageRecycleBeans.get(i).isCheck()) {
                MallAddPriceBean mallAddPriceBean = new MallAddPriceBean();
                mallAddPriceBean.setSkuId(mallRetailManageRecycleBeans.get(i).getId());
                mallAddPriceBean.setSkuTitle(mallRetailManageRecycleBeans.get(i).getSkuTitle());
                mallAddPriceBean.setProductTitle(mallRetailManageRecycleBeans.get(i).getProductTitle());
                mallAddPriceBean.setMerchantPrice(mallRetailManageRecycleBeans.get(i).getMerchantPrice());
                mallAddPriceBeans.add(mallAddPriceBean);
            }
        }
        return mallAddPriceBeans;
    }


    @Override
    public void onGetSkuListSuccess(List<MallRetailManageRecycleBean> mallRetailManageRecycleBeans) {
    }

    @Override
    public void onGetAddPriceListSuccess(List<MallRetailManageRecycleBean> mallRetailManageRecycleBeans) {
        // The parameter shadows the field, so this. selects the shown list, which is cleared
        // before the refill.
        this.mallRetailManageRecycleBeans.clear();
        // Marks the incoming rows the server reports as modified, so they start out checked.
        for (int i = 0; i < mallRetailManageRecycleBeans.size(); i++) {//已添加的设置勾选
            if (mallRetailManageRecycleBeans.get(i).isModified()) {
                mallRetailManageRecycleBeans.get(i).setCheck(true);
            }
        }
        this.mallRetailManageRecycleBeans.addAll(mallRetailManageRecycleBeans);
        mallAddPriceRecycleAdapter.notifyDataSetChanged();
        // Recomputes the header state and the count for the new rows.
        checkAll();
    }

    @Override
    public void onAddSkuPriceSuccess() {
        // Closes after a successful submit; the caller's onResume then reloads its own list.
        finish();
    }

    @Override
    public void onEditSkuPriceSuccess() {

    }

    @Override
    public void onDeleteSkuListSuccess() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume replaces the list, so dialog edits that were not submitted are
        // lost.
        freshData();
    }

    private void freshData() {
        HashMap<String, Object> map = new HashMap<>();
        if (merchantId != null) {
            map.put("merchantId", merchantId);
        }
        mallRetailManageModel.getAddSkuList(this, map);
    }
}
