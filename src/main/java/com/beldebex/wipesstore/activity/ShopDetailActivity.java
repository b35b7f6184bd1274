/*
 * Shows one shop's details, fetched by the shopId intent extra, and links to shop-manager and
 * store screens. initData requests the detail, and onGetShopDetailSuccess stores it in shopDetail
 * and fills the views. The click handler ignores taps until that has happened. The shop's type
 * decides what appears: type 1 shows the manager entry and opens the store list with adding
 * allowed, while type 2 hides the entry and opens the list with adding not allowed.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.ShopManageModel;
import com.beldebex.wipesstore.newsListener.ShopManageNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;

import java.util.HashMap;

/**
 * 商家详情
 */
public class ShopDetailActivity extends BaseActivity implements ShopManageNewsListener {
    @BindView(R.id.shop_detail_head_img)
    ImageView shopDetailHeadImg;
    @BindView(R.id.shop_detail_name)
    TextView shopDetailName;
    @BindView(R.id.shop_detail_sex)
    TextView shopDetailSex;
    @BindView(R.id.shop_detail_phone)
    TextView shopDetailPhone;
    @BindView(R.id.shop_detail_nick_name)
    TextView shopDetailNickName;
    @BindView(R.id.shop_detail_shop_manager_ll)
    LinearLayout shopDetailShopManagerLl;

    ShopManageModel shopManageModel = new ShopManageModel();
    String shopId;
    /**
     * Null until the detail request returns; onViewClick does nothing while it is null.
     */
    ShopBean shopDetail;

    protected int intiLayout() {
        return R.layout.activity_shop_detail;
    }

    protected void initView() {
        setTitle("商家详情");

    }

    @Override
    public void initData() {

        // The id is sent as the only request parameter, and the reply comes back through
        // onGetShopDetailSuccess.
        shopId = getIntent().getStringExtra("shopId");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", shopId);
        shopManageModel.getShopDetail(this, hashMap);

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.shop_detail_shop_manager_ll, R.id.shop_detail_go_store_ll})
    public void onViewClick(View v) {
        if (shopDetail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.shop_detail_shop_manager_ll:
                startActivity(new Intent(this, StoreManagerActivity.class).putExtra("shopId", shopDetail.getId()));
                break;
            case R.id.shop_detail_go_store_ll:
                // Types 1 and 2 both open the store list with the shop's id and nickname and
                // differ only in canAddStore; any other type opens nothing.
                if (shopDetail.getType() == 1) {
                    startActivity(new Intent(this, StoreManageActivity.class).putExtra("shopId", shopDetail.getId()).putExtra("shopName", shopDetail.getNickname()).putExtra("canAddStore", true));
                } else if (shopDetail.getType() == 2) {
                    startActivity(new Intent(this, StoreManageActivity.class).putExtra("shopId", shopDetail.getId()).putExtra("shopName", shopDetail.getNickname()).putExtra("canAddStore", false));
                }
                break;
        }
    }

    /**
     * The list, delete and add callbacks of the shared listener have nothing to do on this screen.
     */
    @Override
    public void onGetShopListSuccess(MyPageBean<ShopBean> myPageBean) {

    }

    @Override
    public void onDeleteShopSuccess() {

    }

    @Override
    public void onMerchantAddShopSuccess() {

    }


    @Override
    public void onGetShopDetailSuccess(ShopBean shopBean) {
        shopDetail = shopBean;
        shopDetailName.setText(shopDetail.getUsername());
        shopDetailNickName.setText(shopBean.getNickname());
        // Gender 1 and 2 map to the male and female labels; any other value leaves the sex field
        // as it was.
        if (shopDetail.getGender() == 1) {
            shopDetailSex.setText("男");
        } else if (shopDetail.getGender() == 2) {
            shopDetailSex.setText("女");
        }
        if (shopDetail.getType() == 1) {//只有type为1时显示店长管理入口
            shopDetailShopManagerLl.setVisibility(View.VISIBLE);
        } else if (shopDetail.getType() == 2) {
            shopDetailShopManagerLl.setVisibility(View.GONE);
        }
        shopDetailPhone.setText(shopDetail.getPhone());
        // The avatar path is appended to the image base URL and shown with a corner value of 5.
        GlideUtil.ShowRoundCornerImg(this, MyUrl.imgBaseUrl + shopDetail.getAvatar(), shopDetailHeadImg, 5);
    }
}
