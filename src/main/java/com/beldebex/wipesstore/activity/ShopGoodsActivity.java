/*
 * Lists the goods of one category page by page and lets the user narrow them to one brand through
 * a popup. initData reads the categoryId extra and requests the brand list and the first goods
 * page through ShopGoodsModel, which answers through the ShopGoodsNewsListener callbacks below.
 * Each callback merges its page into the list the adapter was built with and sets the adapter's
 * load-more state. The page counter and brandId are shared by load-more, the popup buttons and
 * onResume, and freshDate builds each request from their current values.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.BrandRecycleAdapter;
import com.beldebex.wipesstore.adapter.ShopGoodsRecycleAdapter;
import com.beldebex.wipesstore.bean.BrandBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopGoodsRecycleBean;
import com.beldebex.wipesstore.model.ShopGoodsModel;
import com.beldebex.wipesstore.newsListener.ShopGoodsNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;
import com.beldebex.wipesstore.view.FlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopGoodsActivity extends BaseActivity implements ShopGoodsNewsListener {
    @BindView(R.id.shop_goods_recycle)
    RecyclerView shopGoodsRecycle;
    /**
     * Rows of the goods list; positions from click callbacks index into this list, so it must keep
     * the order the adapter draws.
     */
    List<ShopGoodsRecycleBean.RecordsBean> shopGoodsRecycleBeans = new ArrayList<>();
    ShopGoodsModel shopGoodsModel = new ShopGoodsModel();
    ShopGoodsRecycleAdapter shopGoodsRecycleAdapter;
    /**
     * Goods page counter, 1-based like the server's current field; load-more raises it, and every
     * path that changes the filter sets it back to 1 before reloading.
     */
    private int page = 1;
    private int size = 10;

    private String categoryId;
    List<BrandBean> brandBeans = new ArrayList<>();
    /**
     * brandPage is never changed, so each brand request asks for page 1.
     */
    private int brandPage = 1;
    private int brandSize = 10;

    private PopupWindow pramPop;

    private View exitView;
    private RecyclerView shopGoodsPramPopRecycle;
    BrandRecycleAdapter brandRecycleAdapter;
    TextView shopGoodsPramPopReset;
    TextView shopGoodsPramPopCommit;

    @Override
    protected void initView() {
        shopGoodsRecycle.setLayoutManager(new LinearLayoutManager(this));
        shopGoodsRecycleAdapter = new ShopGoodsRecycleAdapter(R.layout.shop_goods_recycle_item, shopGoodsRecycleBeans);
        shopGoodsRecycle.setAdapter(shopGoodsRecycleAdapter);

        // Inflated with no parent, so the root's layout params are not applied here; the
        // PopupWindow made below decides the size.
        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_goods_pram_pop, null);
        exitView = contentView.findViewById(R.id.shop_goods_pram_pop_exit);
        shopGoodsPramPopRecycle = contentView.findViewById(R.id.shop_goods_pram_pop_recycle);
        shopGoodsPramPopRecycle.setLayoutManager(new FlowLayoutManager());
        brandRecycleAdapter = new BrandRecycleAdapter(R.layout.pram_pop_flow_recycle_item, brandBeans);
        shopGoodsPramPopRecycle.setAdapter(brandRecycleAdapter);
        shopGoodsPramPopReset = contentView.findViewById(R.id.shop_goods_pram_pop_reset);
        shopGoodsPramPopCommit = contentView.findViewById(R.id.shop_goods_pram_pop_commit);

        // Built once and afterwards only shown or dismissed, so brand checks survive closing and
        // reopening it.
        pramPop = PopMakeUtil.makeMatchPop(this, contentView);
    }

    @Override
    public void initData() {
        // categoryId must be read before any request, since both freshBrandList and freshDate put
        // it into their query.
        categoryId = getIntent().getStringExtra("categoryId");
        freshBrandList();
        freshDate();
    }

    @Override
    protected void initListener() {
        // The popup views are not in the activity layout, so they are wired by hand to the same
        // onViewClick that the annotation binds for the toolbar buttons.
        exitView.setOnClickListener(this::onViewClick);
        shopGoodsPramPopReset.setOnClickListener(this::onViewClick);
        shopGoodsPramPopCommit.setOnClickListener(this::onViewClick);

        shopGoodsRecycleAdapter.setOnLoadMoreListener(() -> {
            // Raises the page first so freshDate asks for the next page; onGetShopGoodsList then
            // appends it because current is no longer 1.
            page++;
            freshDate();
        });

        shopGoodsRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, GoodsDetailActivity.class)
                    .putExtra("id", shopGoodsRecycleBeans.get(position).getId()));
        });

        // Keeps a single selection: the tapped brand is checked and every other one cleared.
        // brandId changes at once, so any later goods request, including a load-more, sends it;
        // only commit and reset restart from page 1.
        brandRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < brandBeans.size(); i++) {
                if (i == position) {
                    brandBeans.get(i).setChecked(true);
                } else {
                    brandBeans.get(i).setChecked(false);
                }
            }
            brandId = brandBeans.get(position).getId();
            // The whole list is redrawn because the previously checked chip may be at any
            // position.
            brandRecycleAdapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.shop_goods_back, R.id.shop_goods_search, R.id.shop_goods_more})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.shop_goods_back:
                finish();
                break;
            case R.id.shop_goods_search:
                startActivity(new Intent(this, ClassifySearchActivity.class));
                break;
            // Exit keeps the current checks and brandId but does not reload.
            case R.id.shop_goods_pram_pop_exit:
                pramPop.dismiss();
                break;
            case R.id.shop_goods_pram_pop_reset:
                // Clears every check and the brand filter, then reloads from page 1 so the list
                // shows the whole category again.
                for (int i = 0; i < brandBeans.size(); i++) {
                    brandBeans.get(i).setChecked(false);
                }
                brandId = null;
                pramPop.dismiss();
                page = 1;
                freshDate();
                break;
            case R.id.shop_goods_pram_pop_commit:
                pramPop.dismiss();
                // Page 1 makes the callback drop the old rows before adding the filtered ones.
                page = 1;
                freshDate();
                break;
            case R.id.shop_goods_more:
                PopMakeUtil.showBottomPop(this, shopGoodsRecycle, pramPop);
                break;

            default:
                break;
        }
    }

    @Override
    public void onGetShopGoodsList(ShopGoodsRecycleBean bean) {
        // A first page replaces the rows; any other page is appended.
        if (bean.getCurrent() == 1) {
            shopGoodsRecycleBeans.clear();
        }

        shopGoodsRecycleBeans.addAll(bean.getRecords());

        // Load-more ends once the rows held reach the server total. Example: total 23 with size 10
        // gives 10 and 20 rows after pages 1 and 2, so loading continues, and 23 after page 3, so
        // it ends.
        if (shopGoodsRecycleBeans.size() >= bean.getTotal()) {
            shopGoodsRecycleAdapter.loadMoreEnd();
        } else {
            shopGoodsRecycleAdapter.loadMoreComplete();
        }
        shopGoodsRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetShopBranList(MyPageBean<BrandBean> bean) {
        // Same merge rule as the goods list, applied to brands.
        if (bean.getCurrent() == 1) {
            brandBeans.clear();
        }

        brandBeans.addAll(bean.getRecords());

        if (brandBeans.size() >= bean.getTotal()) {
            brandRecycleAdapter.loadMoreEnd();
        } else {
            brandRecycleAdapter.loadMoreComplete();
        }
        brandRecycleAdapter.notifyDataSetChanged();
    }

    public void freshDate() {
        // Values go as strings; categoryId is put even when null, while brandId is added only
        // after a brand was picked.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("current", "" + page);
        hashMap.put("size", "" + size);
        hashMap.put("categoryId", categoryId);
        if (brandId != null) {
            hashMap.put("brandId", brandId);
        }
        shopGoodsModel.getFindRecycleList(this, hashMap);
    }

    public void freshBrandList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("current", "" + brandPage);
        hashMap.put("size", "" + brandSize);
        hashMap.put("categoryId", categoryId);
        shopGoodsModel.getBrandList(this, hashMap);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_shop_goods;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads categoryId because onNewIntent may have replaced the intent. While the current
        // intent carries needFresh set to true, every resume reloads the goods from page 1.
        categoryId = getIntent().getStringExtra("categoryId");
        if (getIntent().getBooleanExtra("needFresh", false)) {
            page = 1;
            freshDate();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls, such as the one in onResume, see the new extras; Android
        // delivers onNewIntent before onResume when an existing instance is brought back.
        setIntent(intent);
    }

    /**
     * null means no brand filter; a brand tap sets it and reset clears it.
     */
    private String brandId;
}
