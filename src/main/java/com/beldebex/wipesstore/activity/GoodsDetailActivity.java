/*
 * Shows one product's detail screen and lets the user pick a SKU and quantity to add to the cart
 * or buy at once. initData sends the intent's "id" to GoodsDetailModel. onGetGoodsDetailSuccess
 * then fills the banner, prices, service and parameter summaries, description and detail rows, and
 * the spec popup, and parses each SKU's attribute string. The buy buttons set byeType and open the
 * spec popup, whose commit button either posts an add-cart request or opens ConfirmOrderActivity.
 * checkSku and getSkuPosition share the checked and canChecked flags on spec values and keep
 * skuPosition current.
 */
package com.beldebex.wipesstore.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.CBannerHolder;
import com.beldebex.wipesstore.adapter.GoodsDetailParameterPopRecycleAdapter;
import com.beldebex.wipesstore.adapter.GoodsDetailRecycleAdapter;
import com.beldebex.wipesstore.adapter.GoodsDetailServicePopRecycleAdapter;
import com.beldebex.wipesstore.adapter.SpecificationPopRecycleAdapter;
import com.beldebex.wipesstore.bean.CartRecycleBean;
import com.beldebex.wipesstore.bean.GoodsDetailBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.requestBean.RequestAddCartBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.GoodsDetailModel;
import com.beldebex.wipesstore.newsListener.GoodsDetailNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.utils.Lib_StaticClass;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements GoodsDetailNewsListener so the model can report results back through
 * onGetGoodsDetailSuccess and onAddCartSuccess, and handles every click itself through onClick.
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener, GoodsDetailNewsListener {

    /**
     * Spec and quantity popup, opened by both the add-to-cart and buy-now buttons; its child views
     * are looked up in initView.
     */
    PopupWindow mPop1;
    TextView specificationPopMoney;//价格
    TextView specificationPopTitle;//标题
    TextView specificationPopDesc;//描述
    TextView specificationPopCode;//编号
    TextView specificationPopCount;
    TextView specificationPopLess;//减号
    TextView specificationPopMore;//加号
    EditText specificationPopNumber;//数量
    TextView goodsDetailCommit;//提交
    TextView specificationPopExit;//退出
    TextView servicePopCommit;//提交
    TextView goodsParameterPopCommit;//提交
    RecyclerView servicePopRecycle;
    RecyclerView goodsParameterPopRecycle;
    ImageView specificationPopImg;//图片
    RecyclerView specificationPopRecycle;//规格recycle
    PopupWindow servicePop;//服务弹框
    PopupWindow parameterPop;//参数弹框
    @BindView(R.id.goods_detail_banner)
    ConvenientBanner goodsDetailBanner;//Banner
    @BindView(R.id.goods_detail_name)
    TextView goodsDetailName;//商品名称
    @BindView(R.id.goods_detail_desc)
    TextView goodsDetailDesc;//商品描述
    @BindView(R.id.goods_detail_price)
    TextView goodsDetailPrice;//商品原价
    @BindView(R.id.goods_detail_add_shopping)
    TextView goodsDetailAddShopping;//加入购物车
    @BindView(R.id.goods_detail_buy_now)
    TextView goodsDetailBuyNow;//立即购买
    @BindView(R.id.goods_detail_recycle)
    RecyclerView goodsDetailRecycle;//详情recycle
    @BindView(R.id.goods_detail_service_ll)
    LinearLayout goodsDetailServiceLl;//服务弹框
    @BindView(R.id.goods_detail_parameter_ll)
    LinearLayout goodsDetailParameterLl;//参数弹框
    @BindView(R.id.goods_detail_real_price_ll)
    LinearLayout goodsDetailRealPriceLl;//真实价格layout
    @BindView(R.id.goods_detail_real_price)
    TextView goodsDetailRealPrice;//真实价格
    @BindView(R.id.goods_detail_label)
    TextView goodsDetailLabel;//标签
    @BindView(R.id.goods_detail_service)
    TextView goodsDetailService;//服务
    @BindView(R.id.goods_detail_parameter)
    TextView goodsDetailParameter;//参数
    @BindView(R.id.goods_detail_desc_title)
    TextView goodsDetailDescTitle;//描述标题
    @BindView(R.id.goods_detail_scv)
    NestedScrollView goodsDetailScv;

    /**
     * Backing lists for the service and parameter popups. Each is handed to its adapter in
     * initView and later cleared and refilled in place, followed by notifyDataSetChanged.
     */
    List<NormalMapBean> guaranteeListBeans = new ArrayList<>();
    List<GoodsDetailBean.SkuListBean.SpecsBean> paramsBeans = new ArrayList<>();
    SpecificationPopRecycleAdapter specificationPopRecycleAdapter;
    GoodsDetailServicePopRecycleAdapter goodsDetailServicePopRecycleAdapter;
    GoodsDetailParameterPopRecycleAdapter goodsDetailParameterPopRecycleAdapter;
    GoodsDetailRecycleAdapter goodsDetailRecycleAdapter;
    /**
     * Stays 0 until one of the two buttons is tapped; the commit branch acts only on 1 or 2.
     */
    private int byeType;//1:加入购物车 2:立即购买
    private String goodsId;

    GoodsDetailModel goodsDetailModel = new GoodsDetailModel();
    /**
     * Banner image paths, bound to the banner in initView and filled once the detail arrives.
     */
    List<String> banners = new ArrayList<>();
    GoodsDetailBean goodsDetailBean;
    /**
     * Spec groups shown in the popup. Each group has an id and a data list of values carrying
     * checked and canChecked flags, which checkSku and getSkuPosition read and write.
     */
    List<GoodsDetailBean.SpecListBean> mallItemSkusBeans = new ArrayList<>();
    /**
     * One entry per item of the product's comma-separated detail HTML field, bound to the detail
     * RecyclerView.
     */
    List<String> goodsDetailRecycleBeans = new ArrayList<>();

    @Override
    protected int intiLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        setTitle("商品详情");
        // Inflated with a null parent because the view becomes popup content and is not attached
        // to the activity's layout; the annotation silences the lint warning about that.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.specification_pop_layout, null);
        mPop1 = PopMakeUtil.makeNormalPop(this, view);
        specificationPopImg = view.findViewById(R.id.specification_pop_img);
        specificationPopMoney = view.findViewById(R.id.specification_pop_much);
        specificationPopCode = view.findViewById(R.id.specification_pop_code);
        specificationPopCount = view.findViewById(R.id.specification_pop_count);
        specificationPopLess = view.findViewById(R.id.specification_pop_less);
        specificationPopMore = view.findViewById(R.id.specification_pop_more);
        specificationPopNumber = view.findViewById(R.id.specification_pop_number);
        goodsDetailCommit = view.findViewById(R.id.goods_detail_commit);
        specificationPopExit = view.findViewById(R.id.specification_pop_exit);
        specificationPopTitle = view.findViewById(R.id.specification_pop_title);
        specificationPopDesc = view.findViewById(R.id.specification_pop_subtitle);
        specificationPopRecycle = view.findViewById(R.id.specification_pop_recycle);
        specificationPopRecycle.setLayoutManager(new LinearLayoutManager(this));
        specificationPopRecycleAdapter = new SpecificationPopRecycleAdapter(this, R.layout.specification_pop_recycle_item, mallItemSkusBeans);
        specificationPopRecycle.setAdapter(specificationPopRecycleAdapter);
        // Service popup, whose list shows the product's guarantee entries.
        @SuppressLint("InflateParams") View view1 = LayoutInflater.from(this).inflate(R.layout.goods_service_pop_layout, null);
        servicePop = PopMakeUtil.makeNormalPop(this, view1);
        servicePopRecycle = view1.findViewById(R.id.goods_service_pop_recycle);
        servicePopCommit = view1.findViewById(R.id.goods_service_pop_commit);
        servicePopRecycle.setLayoutManager(new LinearLayoutManager(this));
        goodsDetailServicePopRecycleAdapter = new GoodsDetailServicePopRecycleAdapter(R.layout.goods_service_pop_recycle_item, guaranteeListBeans);
        servicePopRecycle.setAdapter(goodsDetailServicePopRecycleAdapter);

        // Parameter popup. It reuses the service item layout for its rows.
        @SuppressLint("InflateParams") View view2 = LayoutInflater.from(this).inflate(R.layout.goods_parameter_pop_layout, null);
        parameterPop = PopMakeUtil.makeNormalPop(this, view2);
        goodsParameterPopRecycle = view2.findViewById(R.id.goods_parameter_pop_recycle);
        goodsParameterPopCommit = view2.findViewById(R.id.goods_parameter_pop_commit);
        goodsParameterPopRecycle.setLayoutManager(new LinearLayoutManager(this));
        goodsDetailParameterPopRecycleAdapter = new GoodsDetailParameterPopRecycleAdapter(R.layout.goods_service_pop_recycle_item, paramsBeans);
        goodsParameterPopRecycle.setAdapter(goodsDetailParameterPopRecycleAdapter);
        // Sets the banner height to the screen width, which makes the image area square.
        goodsDetailBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Lib_StaticClass.screenWidth));
        // Auto-turns pages every 3000 ms and shows a centered indicator using the normal and
        // selected dot images. Pages come from the banners list, which is still empty here.
        goodsDetailBanner.setPages(CBannerHolder::new, banners).setPointViewVisible(true).setPageIndicator(new int[]{R.mipmap.banner_cut_nor, R.mipmap.banner_cut_sel}).startTurning(3000).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setManualPageable(true);
        goodsDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        goodsDetailRecycleAdapter = new GoodsDetailRecycleAdapter(R.layout.goods_detail_recycle_item, goodsDetailRecycleBeans);
        goodsDetailRecycle.setAdapter(goodsDetailRecycleAdapter);
        // Disables the list's own nested scrolling so it scrolls as part of the surrounding
        // NestedScrollView.
        goodsDetailRecycle.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // The product id comes from the launching intent and is sent to the model under the key
        // "productId".
        goodsId = getIntent().getStringExtra("id");
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", goodsId);
        // Passes the activity as the listener, so the result arrives in onGetGoodsDetailSuccess.
        goodsDetailModel.getGoodsDetail(this, map);
    }

    @Override
    protected void initListener() {
        // Several of these views belong to the popups inflated in initView, so this must run after
        // initView or those fields are still null.
        goodsDetailBuyNow.setOnClickListener(this::onClick);
        goodsDetailAddShopping.setOnClickListener(this::onClick);
        specificationPopLess.setOnClickListener(this::onClick);
        specificationPopMore.setOnClickListener(this::onClick);
        goodsDetailCommit.setOnClickListener(this::onClick);
        specificationPopExit.setOnClickListener(this::onClick);
        goodsDetailServiceLl.setOnClickListener(this::onClick);
        goodsDetailParameterLl.setOnClickListener(this::onClick);
        servicePopCommit.setOnClickListener(this::onClick);
        goodsParameterPopCommit.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons open the same popup anchored to the buy-now view; byeType records which
            // action the popup's commit button will take.
            case R.id.goods_detail_add_shopping:
                byeType = 1;
                PopMakeUtil.showBottomPop(this, goodsDetailBuyNow, mPop1);
                break;
            case R.id.goods_detail_buy_now:
                byeType = 2;
                PopMakeUtil.showBottomPop(this, goodsDetailBuyNow, mPop1);
                break;
            case R.id.specification_pop_less:
                // An empty field counts as 0. After decrementing, the result is clamped at 0, so
                // "1" becomes "0" and "0" stays "0".
                int lessNumber;
                if (specificationPopNumber.getText().toString().equals("")) {
                    lessNumber = 0;
                } else {
                    lessNumber = Integer.parseInt(specificationPopNumber.getText().toString());
                }
                lessNumber--;
                if (lessNumber < 0) {
                    specificationPopNumber.setText("0");
                } else {
                    specificationPopNumber.setText(lessNumber + "");
                }
                break;
            case R.id.specification_pop_more:
                // An empty field counts as 0, so tapping plus on an empty field gives "1", and "4"
                // gives "5". No upper limit is applied here.
                int moreNumber;
                if (specificationPopNumber.getText().toString().equals("")) {
                    moreNumber = 0;
                } else {
                    moreNumber = Integer.parseInt(specificationPopNumber.getText().toString());
                }
                moreNumber++;
                specificationPopNumber.setText(moreNumber + "");
                break;
            case R.id.goods_detail_commit:
                // skuPosition is -1 until the current selection matches a whole SKU, so the user
                // is asked to choose a product first.
                if (skuPosition == -1) {
                    Toast.makeText(this, "请先选择购买的商品", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the empty string and the literal "0" are rejected as quantities.
                    if (specificationPopNumber.getText().toString().equals("") || specificationPopNumber.getText().toString().equals("0")) {
                        Toast.makeText(this, "购买数量必须大于0", Toast.LENGTH_SHORT).show();
                    } else {
                        if (byeType == 1) {
                            // Sends the selected SKU's id and the quantity text to the model. The
                            // popup closes in onAddCartSuccess once the request succeeds.
                            RequestAddCartBean requestAddCartBean = new RequestAddCartBean();
                            requestAddCartBean.setProductSkuId(goodsDetailBean.getSkuList().get(skuPosition).getId());
                            requestAddCartBean.setQuantity(specificationPopNumber.getText().toString());
                            goodsDetailModel.addCart(this, requestAddCartBean);
                        } else if (byeType == 2) {
                            // Builds a one-item list shaped like a cart entry, so the order screen
                            // receives buy-now data in the same form as cart data. Freight fields
                            // come from the product, and price, picture, discounts, type, service
                            // fee and spec attributes come from the selected SKU.
                            List<CartRecycleBean> cartRecycleBeans = new ArrayList<>();
                            CartRecycleBean cartRecycleBean = new CartRecycleBean();
                            cartRecycleBean.setMallProduct(new CartRecycleBean.MallProductBean());
                            cartRecycleBean.setMallProductSku(new CartRecycleBean.MallProductSkuBean());
                            cartRecycleBean.getMallProduct().setTitle(goodsDetailName.getText().toString());
                            cartRecycleBean.setQuantity(specificationPopNumber.getText().toString());
                            cartRecycleBean.getMallProductSku().setCoverPic(goodsDetailBean.getSkuList().get(skuPosition).getCoverPic());
                            cartRecycleBean.setProductSkuId(goodsDetailBean.getSkuList().get(skuPosition).getId());
                            cartRecycleBean.getMallProductSku().setPrice(goodsDetailBean.getSkuList().get(skuPosition).getPrice());
                            cartRecycleBean.getMallProductSku().setPromotionPrice(goodsDetailBean.getSkuList().get(skuPosition).getPromotionPrice());
                            cartRecycleBean.getMallProductSku().setTitle(goodsDetailBean.getSkuList().get(skuPosition).getTitle());
                            cartRecycleBean.getMallProductSku().setSkuDiscounts(goodsDetailBean.getSkuList().get(skuPosition).getSkuDiscounts());
                            cartRecycleBean.getMallProduct().setFreightFreeThreshold(goodsDetailBean.getFreightFreeThreshold());
                            cartRecycleBean.getMallProduct().setFreightAmount(goodsDetailBean.getFreightAmount());
                            cartRecycleBean.getMallProduct().setFreightType(goodsDetailBean.getFreightType());
                            cartRecycleBean.getMallProductSku().setType(goodsDetailBean.getSkuList().get(skuPosition).getType());
                            cartRecycleBean.getMallProductSku().setServiceFee(goodsDetailBean.getSkuList().get(skuPosition).getServiceFee());
                            cartRecycleBean.getMallProductSku().setSpecAttributeList(goodsDetailBean.getSkuList().get(skuPosition).getSpecAttributeList());
                            cartRecycleBeans.add(cartRecycleBean);
                            // The cast picks the Serializable overload of putExtra for the list.
                            startActivity(new Intent(this, ConfirmOrderActivity.class).putExtra("cartRecycleBeans", (Serializable) cartRecycleBeans).putExtra("orderType", 1));
                        }
                    }
                }

                break;
            case R.id.specification_pop_exit:
                mPop1.dismiss();
                break;
            case R.id.goods_detail_service_ll:
                // The service and parameter rows each open their own popup. The commit buttons in
                // those popups only dismiss them.
                PopMakeUtil.showBottomPop(this, goodsDetailServiceLl, servicePop);
                break;
            case R.id.goods_detail_parameter_ll:
                PopMakeUtil.showBottomPop(this, goodsDetailParameterLl, parameterPop);
                break;
            case R.id.goods_service_pop_commit:
                servicePop.dismiss();
                break;
            case R.id.goods_parameter_pop_commit:
                parameterPop.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetGoodsDetailSuccess(GoodsDetailBean goodsDetailBean) {
        // Kept because the commit branch, checkSku and getSkuPosition all read the SKU list and
        // product fields later.
        this.goodsDetailBean = goodsDetailBean;
        //banner设置
        banners.addAll(Arrays.asList(goodsDetailBean.getAlbumPics().split(",")));
        goodsDetailBanner.notifyDataSetChanged();
        //商品信息
        goodsDetailName.setText(goodsDetailBean.getTitle());
        goodsDetailPrice.setText(goodsDetailBean.getPrice());
        // Compared as strings, so the promotion row shows whenever the two texts differ, for
        // example "9.9" against "9.90".
        if (goodsDetailBean.getPromotionPrice().equals(goodsDetailBean.getPrice())) {
            goodsDetailRealPriceLl.setVisibility(View.GONE);
        } else {
            goodsDetailRealPriceLl.setVisibility(View.VISIBLE);
            goodsDetailRealPrice.setText(goodsDetailBean.getPromotionPrice());
        }
        goodsDetailLabel.setText(goodsDetailBean.getSubTitle());
        //弹框信息
        GlideUtil.ShowRoundCornerImg(this, MyUrl.imgBaseUrl + goodsDetailBean.getCoverPic(), specificationPopImg, 12);
        specificationPopMoney.setText(goodsDetailBean.getPrice());
        specificationPopTitle.setText(goodsDetailBean.getTitle());
        specificationPopDesc.setText(goodsDetailBean.getSubTitle());
        specificationPopCode.setText("编号：" + goodsDetailBean.getBrandId());
        // Spec groups fill the popup list. checkSku at the end of this method sets which values
        // can be chosen.
        mallItemSkusBeans.addAll(goodsDetailBean.getSpecList());
        specificationPopRecycleAdapter.notifyDataSetChanged();
        //服务信息
        guaranteeListBeans.clear();
        if (goodsDetailBean.getGuaranteeList() != null) {
            guaranteeListBeans.addAll(goodsDetailBean.getGuaranteeList());
        }
        goodsDetailServicePopRecycleAdapter.notifyDataSetChanged();
        if (goodsDetailBean.getGuaranteeList() != null && goodsDetailBean.getGuaranteeList().size() != 0) {
            goodsDetailService.setText(goodsDetailBean.getGuaranteeList().get(0).getValue());
        }
        //参数信息
        paramsBeans.clear();
        if (goodsDetailBean.getParams() != null) {
            paramsBeans.addAll(goodsDetailBean.getParams());
        }
        goodsDetailParameterPopRecycleAdapter.notifyDataSetChanged();
        // The summary shows at most the first two attribute values, joined by a comma. Parameters
        // A, B and C give "A,B", and a single parameter A gives "A".
        if (goodsDetailBean.getParams() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < ((goodsDetailBean.getParams().size() < 2) ? goodsDetailBean.getParams().size() : 2); i++) {
                if (i == 0) {
                    stringBuilder.append(goodsDetailBean.getParams().get(i).getAttributeValue());
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(goodsDetailBean.getParams().get(i).getAttributeValue());
                }
            }
            goodsDetailParameter.setText(stringBuilder.toString());
        }
        //描述信息
        goodsDetailDescTitle.setText(goodsDetailBean.getDetailTitle());
        goodsDetailDesc.setText(goodsDetailBean.getDetailDesc());
        //图文详情
        String[] detailHtmls = goodsDetailBean.getDetailHtml().split(",");
        goodsDetailRecycleBeans.addAll(Arrays.asList(detailHtmls));
        goodsDetailRecycleAdapter.notifyDataSetChanged();
        // Each SKU's specAttributes has the form "group:value;group:value". Every pair is split on
        // ':' into a SpecsBean in mySpecs, which checkSku matches against spec group ids and value
        // ids. For example, "1:11;2:21" gives the pairs (1,11) and (2,21).
        for (int l = 0; l < goodsDetailBean.getSkuList().size(); l++) {
            String specAttributes = goodsDetailBean.getSkuList().get(l).getSpecAttributes();
            String[] strings = specAttributes.split(";");
            for (int i = 0; i < strings.length; i++) {
                String[] strings1 = strings[i].split(":");
                goodsDetailBean.getSkuList().get(l).getMySpecs().add(new GoodsDetailBean.SkuListBean.SpecsBean(strings1[0], strings1[1]));
            }
        }
        // First pass with whatever checked flags the spec data carries. It sets the initial
        // canChecked states and skuPosition.
        checkSku();
    }


    @Override
    public void onAddCartSuccess() {
        // Dismisses only if the popup is still open, since the user may have closed it before the
        // request finished.
        Toast.makeText(this, "加入购物车成功", Toast.LENGTH_SHORT).show();
        if (mPop1.isShowing()) {
            mPop1.dismiss();
        }
    }

    /**
     * 核心算法 选择sku
     */
    public void checkSku() {
        //初始化
        for (int i = 0; i < mallItemSkusBeans.size(); i++) {
            // Clears every canChecked flag so each run rebuilds availability from the current
            // checked flags alone.
            for (int j = 0; j < mallItemSkusBeans.get(i).getData().size(); j++) {
                mallItemSkusBeans.get(i).getData().get(j).setCanChecked(false);
            }
        }
        // selectType counts the groups that have a checked value, looking only at the first
        // checked value per group. checkedPosition ends as the index of the last such group.
        int selectType = 0;
        int checkedPosition = 0;
        for (int i = 0; i < mallItemSkusBeans.size(); i++) {
            for (int j = 0; j < mallItemSkusBeans.get(i).getData().size(); j++) {
                if (mallItemSkusBeans.get(i).getData().get(j).isChecked()) {
                    checkedPosition = i;
                    selectType++;
                    // For a checked value, every SKU that contains that group:value pair enables
                    // all the values it uses. The break at the end stops scanning that SKU's pairs
                    // after the first match. With SKUs "1:11;2:21" and "1:12;2:22" and value 11
                    // checked, values 11 and 21 become enabled.
                    for (int k = 0; k < goodsDetailBean.getSkuList().size(); k++) {
                        for (int l = 0; l < goodsDetailBean.getSkuList().get(k).getMySpecs().size(); l++) {
                            if (goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeId().equals(mallItemSkusBeans.get(i).getId()) && goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeValueId().equals(mallItemSkusBeans.get(i).getData().get(j).getId())) {
                                for (int m = 0; m < goodsDetailBean.getSkuList().get(k).getMySpecs().size(); m++) {
                                    for (int n = 0; n < mallItemSkusBeans.size(); n++) {
                                        for (int i1 = 0; i1 < mallItemSkusBeans.get(n).getData().size(); i1++) {
                                            if (goodsDetailBean.getSkuList().get(k).getMySpecs().get(m).getAttributeId().equals(mallItemSkusBeans.get(n).getId()) && goodsDetailBean.getSkuList().get(k).getMySpecs().get(m).getAttributeValueId().equals(mallItemSkusBeans.get(n).getData().get(i1).getId())) {
                                                mallItemSkusBeans.get(n).getData().get(i1).setCanChecked(true);
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Stops at the first checked value of this group and moves on to the next
                    // group.
                    break;
                }
            }
        }
        // With nothing selected, every value that appears in at least one SKU is enabled.
        if (selectType == 0) {
            for (int k = 0; k < goodsDetailBean.getSkuList().size(); k++) {
                for (int l = 0; l < goodsDetailBean.getSkuList().get(k).getMySpecs().size(); l++) {
                    for (int i = 0; i < mallItemSkusBeans.size(); i++) {
                        for (int j = 0; j < mallItemSkusBeans.get(i).getData().size(); j++) {
                            if (goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeId().equals(mallItemSkusBeans.get(i).getId()) && goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeValueId().equals(mallItemSkusBeans.get(i).getData().get(j).getId())) {
                                mallItemSkusBeans.get(i).getData().get(j).setCanChecked(true);
                            }
                        }
                    }
                }
            }
        }
        // With exactly one group selected, every value of that group that appears in any SKU is
        // also enabled, so the user can switch within it. In the earlier example with 11 checked,
        // 12 becomes enabled too, while 22 stays disabled. With two or more groups selected, only
        // values sharing a SKU with some checked value stay enabled.
        if (selectType == 1) {
            for (int k = 0; k < goodsDetailBean.getSkuList().size(); k++) {
                for (int l = 0; l < goodsDetailBean.getSkuList().get(k).getMySpecs().size(); l++) {
                    for (int i = 0; i < mallItemSkusBeans.size(); i++) {
                        for (int j = 0; j < mallItemSkusBeans.get(i).getData().size(); j++) {
                            if (goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeId().equals(mallItemSkusBeans.get(i).getId()) && goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeValueId().equals(mallItemSkusBeans.get(i).getData().get(j).getId())) {
                                if (i == checkedPosition) {
                                    mallItemSkusBeans.get(i).getData().get(j).setCanChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Recomputes the matching SKU before refreshing, so the commit check and the popup text
        // follow the latest selection.
        skuPosition = getSkuPosition();
        specificationPopRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Index into the product's SKU list of the SKU that fully matches the checked values, or -1
     * when none does. Set only by checkSku.
     */
    private int skuPosition = -1;

    public int getSkuPosition() {
        // Builds one "group:value" token per checked value. A ';' is placed before every token
        // whose group is not at index 0.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mallItemSkusBeans.size(); i++) {
            for (int j = 0; j < mallItemSkusBeans.get(i).getData().size(); j++) {
                if (mallItemSkusBeans.get(i).getData().get(j).isChecked()) {
                    if (i == 0) {
                        stringBuilder.append(mallItemSkusBeans.get(i).getId());
                        stringBuilder.append(":");
                        stringBuilder.append(mallItemSkusBeans.get(i).getData().get(j).getId());
                    } else {
                        stringBuilder.append(";");
                        stringBuilder.append(mallItemSkusBeans.get(i).getId());
                        stringBuilder.append(":");
                        stringBuilder.append(mallItemSkusBeans.get(i).getData().get(j).getId());
                    }
                }
            }
        }
        // Wrapping the selection in ';' lets each SKU token be matched as a whole pair, so ";1:1;"
        // is not found inside ";1:11;2:21;".
        String color = ";" + stringBuilder.toString() + ";";
        //找出包含全部已选规格的sku
        for (int i = 0; i < goodsDetailBean.getSkuList().size(); i++) {
            String attributes = goodsDetailBean.getSkuList().get(i).getSpecAttributes();
            String[] strings = attributes.split(";");
            for (int j = 0; j < strings.length; j++) {
                if (color.indexOf(";" + strings[j] + ";") != -1) {
                    if (j == strings.length - 1) {
                        // Shows the matched SKU's own price, title, subtitle and cover image in
                        // the popup.
                        specificationPopMoney.setText(goodsDetailBean.getSkuList().get(i).getPrice());
                        specificationPopTitle.setText(goodsDetailBean.getSkuList().get(i).getTitle());
                        specificationPopDesc.setText(goodsDetailBean.getSkuList().get(i).getSubTitle());
                        GlideUtil.ShowRoundCornerImg(this, MyUrl.imgBaseUrl + goodsDetailBean.getSkuList().get(i).getCoverPic(), specificationPopImg, 12);
                        return i;
                    }
                } else {
                    break;
                }
            }
        }
        //重置信息
        GlideUtil.ShowRoundCornerImg(this, MyUrl.imgBaseUrl + goodsDetailBean.getCoverPic(), specificationPopImg, 12);
        specificationPopMoney.setText(goodsDetailBean.getPrice());
        specificationPopTitle.setText(goodsDetailBean.getTitle());
        specificationPopDesc.setText(goodsDetailBean.getSubTitle());
        return -1;
    }
}
