/*
 * Manages per-merchant retail pricing. On start it asks the model whether mall management is open,
 * and the permission callbacks then either load the merchant list into the recycler or install an
 * empty view; for agents, that empty view offers to turn the feature on. Tapping a merchant row,
 * or choosing a merchant through the user search started by the add button, opens
 * MallAddPriceActivity for that merchant. Deleting a row sends an empty SKU price list through
 * MallRetailManageModel, and its success callback reloads the list. isOpen, set by the permission
 * callbacks, decides whether onResume reloads.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MallAddMerchantPriceRecycleAdapter;
import com.beldebex.wipesstore.bean.MallRetailManageRecycleBean;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.common.RequestCode;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.model.MallAddMerchantPriceModel;
import com.beldebex.wipesstore.model.MallRetailManageModel;
import com.beldebex.wipesstore.newsListener.MallAddMerchantPriceNewsListener;
import com.beldebex.wipesstore.newsListener.MallRetailManageNewsListener;
import com.beldebex.wipesstore.view.MyApplication;
import com.beldebex.wipesstore.view.MyReminderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallAddMerchantPriceActivity extends BaseActivity implements MallAddMerchantPriceNewsListener , MallRetailManageNewsListener {


    @BindView(R.id.mall_add_merchant_price_recycle)
    RecyclerView mallAddMerchantPriceRecycle;
    /**
     * Not bound by ButterKnife; it is assigned only when the agent empty view is inflated in
     * onGetMallPermissionSuccess.
     */
    TextView mallPermissionOpen;

    /**
     * The adapter is given this list, so refreshes clear and refill it in place instead of
     * assigning a new list to the field.
     */
    List<ShopBean> listBeans = new ArrayList<>();
    MallAddMerchantPriceRecycleAdapter mallAddMerchantPriceRecycleAdapter;

    @BindView(R.id.mall_add_merchant_price_add_merchant)
    TextView mallAddMerchantPriceAddMerchant;
    /**
     * Stays false until a permission callback reports the mall as open; while it is false,
     * onResume does not reload merchants.
     */
    private boolean isOpen;
    MallAddMerchantPriceModel mallAddMerchantPriceModel = new MallAddMerchantPriceModel();
    MallRetailManageModel mallRetailManageModel = new MallRetailManageModel();


    @Override
    protected int intiLayout() {
        return R.layout.activity_mall_add_merchant_price;
    }


    @Override
    protected void initView() {
        setTitle("零售管理");
        mallAddMerchantPriceRecycle.setLayoutManager(new LinearLayoutManager(this));
        mallAddMerchantPriceRecycleAdapter = new MallAddMerchantPriceRecycleAdapter(R.layout.mall_add_merchant_price_recycle_item, listBeans);
        mallAddMerchantPriceRecycle.setAdapter(mallAddMerchantPriceRecycleAdapter);
    }

    @Override
    public void initData() {
        // Only the permission check runs here; merchant loading waits for its callback.
        mallAddMerchantPriceModel.checkPermission(this);
    }

    @Override
    protected void initListener() {
        // Child clicks are told apart by view id, and position indexes listBeans, the list the
        // adapter displays.
        mallAddMerchantPriceRecycleAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            switch (view.getId()) {
                case R.id.business_manage_recycle_item_content:
                    startActivity(new Intent(this, MallAddPriceActivity.class)
                            .putExtra("merchantId", listBeans.get(position).getId()));
                    break;
                case R.id.business_manage_recycle_item_delete:
                    // Sends the merchant's id with an empty skuPriceList; on success,
                    // onAddSkuPriceSuccess reloads the merchant list.
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("merchantId", listBeans.get(position).getId());
                    map1.put("skuPriceList", new ArrayList<>());
                    mallRetailManageModel.addSkuPrice(this, map1);
                    break;
                default:
                    break;
            }
        });
    }


    @OnClick(R.id.mall_add_merchant_price_add_merchant)
    public void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.mall_add_merchant_price_add_merchant:
                // The request code must match the check in onActivityResult.
                startActivityForResult(new Intent(this, UserSearchActivity.class)
                        .putExtra("searchType", 4),RequestCode.SHOP_REQUEST_CODE);
                break;
            // This id is not in the @OnClick list, so the case is reached only through the
            // listener set on the agent empty view in onGetMallPermissionSuccess.
            case R.id.mall_permission_open:
                MyReminderDialog myReminderDialog = new MyReminderDialog(this);
                myReminderDialog.setTitle("提示");
                myReminderDialog.setMessage("开启商城管理后，商家只能看到您设置过价格的商品。确定要开启吗？");
                myReminderDialog.setCancelClickListener(v1 -> myReminderDialog.dismiss());
                // Confirming sends customMall=true; openMallPermissionSuccess then shows the add
                // button and loads merchants.
                myReminderDialog.setCommitClickListener(v12 -> {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("customMall", true);
                    mallAddMerchantPriceModel.openMallPermission(this, map);
                    myReminderDialog.dismiss();
                });
                myReminderDialog.show();
                break;
            default:
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 商城管理返回的商家选择
            if (resultCode == RESULT_OK && requestCode == RequestCode.SHOP_REQUEST_CODE) {

                goMakePrice(data.getStringExtra("searchId"));
            }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads when returning from the price screen so that changes appear, but only once the
        // mall is known to be open.
        if (isOpen) {
            freshData();
        }
    }

    private void freshData() {
        // The empty map requests the merchant list with no filters.
        HashMap<String, String> map = new HashMap<>();
        mallAddMerchantPriceModel.getMallMerchantList(this, map);
    }

    @Override
    public void openMallPermissionSuccess() {//代理商开启商城管理后
        // Only agents are shown the add-merchant button here; for other user types its visibility
        // is left as it was.
        if (MyApplication.getUserTypeCode() == UserTypeEnum.agent.getCode()) {
            mallAddMerchantPriceAddMerchant.setVisibility(View.VISIBLE);
        }
        isOpen = true;
        freshData();
    }

    @Override
    public void onGetMallPermissionSuccess(Boolean customMall) {//进入页面获取开关状态
        // Stored so that later onResume calls know whether to reload.
        isOpen = customMall;
        if (customMall) {//开启
            freshData();
            if (MyApplication.getUserTypeCode() == UserTypeEnum.agent.getCode()) {
                mallAddMerchantPriceAddMerchant.setVisibility(View.VISIBLE);
            }
        } else {//关闭
            // When the mall is closed, the empty view depends on user type; only the agent version
            // carries the open-permission button.
            if (MyApplication.getUserTypeCode() == UserTypeEnum.agent.getCode()) {
                View view = LayoutInflater.from(this).
                        inflate(R.layout.mall_add_merchant_price_recycle_agent_empty, null);
                mallPermissionOpen = view.findViewById(R.id.mall_permission_open);
                mallPermissionOpen.setOnClickListener(this::onViewClick);
                mallAddMerchantPriceRecycleAdapter.setEmptyView(view);
            } else {
                View view = LayoutInflater.from(this).
                        inflate(R.layout.mall_add_merchant_price_recycle_admin_empty, null);
                mallAddMerchantPriceRecycleAdapter.setEmptyView(view);
            }
            // The add button is hidden for every user type while the mall is closed.
            mallAddMerchantPriceAddMerchant.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetMerchantListSuccess(List<ShopBean> shopBeans) {
        // Replaces the whole list contents and redraws every row.
        listBeans.clear();
        listBeans.addAll(shopBeans);
        mallAddMerchantPriceRecycleAdapter.notifyDataSetChanged();
    }

    private void goMakePrice(String merchantId) {
        startActivity(new Intent(this, MallAddPriceActivity.class)
                .putExtra("merchantId",merchantId));
    }

    /**
     * Callbacks of the shared listener interface that this screen does not use are left empty.
     */
    @Override
    public void onGetSkuListSuccess(List<MallRetailManageRecycleBean> mallRetailManageRecycleBeans) {
    }

    @Override
    public void onGetAddPriceListSuccess(List<MallRetailManageRecycleBean> mallRetailManageRecycleBeans) {

    }

    @Override
    public void onAddSkuPriceSuccess() {
        freshData();
    }

    @Override
    public void onEditSkuPriceSuccess() {

    }

    @Override
    public void onDeleteSkuListSuccess() {
    }
}
