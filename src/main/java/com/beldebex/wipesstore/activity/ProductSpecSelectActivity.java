/*
 * Two-level picker that returns a product spec to the activity that launched it. initData loads
 * the products, and onGetProductSuccess fills the product list and at once requests the specs of
 * the first product. Tapping any product requests that product's specs instead. Each spec reply
 * replaces the spec list, with an all-products entry first when secondAll is set. Tapping a spec
 * puts specSn, specTitle and household into a RESULT_OK Intent and closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.ProductSpecSelectProductRecycleAdapter;
import com.beldebex.wipesstore.adapter.ProductSpecSelectSpecRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductSpecSelectActivity extends BaseActivity implements AgentProductNewsListener{
    @BindView(R.id.product_spec_select_product_recycle)
    RecyclerView productSpecSelectProductRecycle;
    @BindView(R.id.product_spec_select_spec_recycle)
    RecyclerView productSpecSelectSpecRecycle;



    AgentProductModel agentProductModel = new AgentProductModel();
    ProductSpecSelectProductRecycleAdapter productSpecSelectProductRecycleAdapter;
    /**
     * products and specBeans are given to the adapters at construction. After that they are only
     * refilled in place with clear and addAll, each time followed by notifyDataSetChanged.
     */
    List<NormalMapBean> products = new ArrayList<>();

    ProductSpecSelectSpecRecycleAdapter productSpecSelectSpecRecycleAdapter;
    List<ProductSpecBean> specBeans = new ArrayList<>();

    /**
     * Both flags default to false when the launching Intent lacks them.
     */
    boolean firstAll = false;
    boolean secondAll = false;

    @Override
    protected void initView() {
        setTitle("产品规格选择");
        firstAll = getIntent().getBooleanExtra("firstAll", false);
        secondAll = getIntent().getBooleanExtra("secondAll", false);
        productSpecSelectProductRecycle.setLayoutManager(new LinearLayoutManager(this));
        productSpecSelectProductRecycleAdapter = new ProductSpecSelectProductRecycleAdapter(R.layout.type_pop_recycle_item,products);
        productSpecSelectProductRecycle.setAdapter(productSpecSelectProductRecycleAdapter);

        productSpecSelectSpecRecycle.setLayoutManager(new LinearLayoutManager(this));
        productSpecSelectSpecRecycleAdapter = new ProductSpecSelectSpecRecycleAdapter(R.layout.type_pop_recycle_item,specBeans);
        productSpecSelectSpecRecycle.setAdapter(productSpecSelectSpecRecycleAdapter);
    }

    @Override
    public void initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Requests page 1 with size 99; this class never requests any other page.
        hashMap.put("current","1");
        hashMap.put("size","99");
        agentProductModel.getSelectProduct(ProductSpecSelectActivity.this,hashMap);
    }

    @Override
    protected void initListener() {
        productSpecSelectProductRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("current","1");
            hashMap.put("size","99");
            // The product's key is sent as productCode, and the reply lands in
            // onGetProductSpecDeviceSuccess.
            hashMap.put("productCode",products.get(position).getKey());
            agentProductModel.getProductDeviceSpec(this,hashMap);
        });

        productSpecSelectSpecRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // position indexes specBeans directly, so when secondAll is set, position 0 is the
            // placeholder entry.
            intent.putExtra("specSn",specBeans.get(position).getSpecSn());
            intent.putExtra("specTitle",specBeans.get(position).getSpecTitle());
            intent.putExtra("household",specBeans.get(position).isHousehold());
            // The result is set before finish so that the caller receives it.
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> regionalCenterBeans) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> modelBeans) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> deviceBeans) {

        specBeans.clear();
        if (secondAll){
            // The placeholder sets only its title, so its specSn and household are whatever a new
            // ProductSpecBean holds.
            ProductSpecBean productSpecBean = new ProductSpecBean();
            productSpecBean.setSpecTitle("全部产品");
            specBeans.add(productSpecBean);
        }
        specBeans.addAll(deviceBeans.getRecords());
        productSpecSelectSpecRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> records) {

        products.clear();
        products.addAll(records.getRecords());
        productSpecSelectProductRecycleAdapter.notifyDataSetChanged();

        // Guards products.get(0): with an empty list no spec request is made, and the spec list
        // keeps its previous contents.
        if (records.getRecords().size()!=0){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("current","1");
            hashMap.put("size","99");
            hashMap.put("productCode",products.get(0).getKey());
            agentProductModel.getProductDeviceSpec(this,hashMap);
        }

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_product_spec_select;
    }
}
