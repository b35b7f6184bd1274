/*
 * Searches categories by text and lists the matches; choosing one opens ShopGoodsActivity for that
 * category and closes the search. Each query goes through freshData to shopSearchModel, whose
 * callback onGetSearchListSuccess refills the shared list that the adapter displays. initData runs
 * one search with empty text, and every submit repeats it with the new text. initListener uses the
 * adapter created in initView, so the view setup must happen before the listener setup.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.ShopSearchRecycleAdapter;
import com.beldebex.wipesstore.bean.CategoryBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.model.ShopSearchModel;
import com.beldebex.wipesstore.newsListener.ShopSearchNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassifySearchActivity extends BaseActivity implements ShopSearchNewsListener {
    @BindView(R.id.shop_search_back)
    ImageView shopSearchBack;
    @BindView(R.id.shop_search_search)
    SearchView shopSearchSearch;
    @BindView(R.id.shop_search_recycle)
    RecyclerView shopSearchRecycle;
    /**
     * The adapter keeps this exact list, so results must be written into it rather than replacing
     * the reference.
     */
    List<CategoryBean> shopSearchRecycleBeans = new ArrayList<>();
    ShopSearchRecycleAdapter shopSearchRecycleAdapter;
    ShopSearchModel shopSearchModel = new ShopSearchModel();

    private String searchContent = "";
    /**
     * Page and size never change, so only the first page of up to 99 records is ever requested.
     */
    private int page = 1;
    private int size = 99;

    @Override
    protected int intiLayout() {
        return R.layout.activity_shop_search;
    }

    @Override
    protected void initView() {
        shopSearchRecycle.setLayoutManager(new LinearLayoutManager(this));
        shopSearchRecycleAdapter = new ShopSearchRecycleAdapter(R.layout.shop_search_recycle_item, shopSearchRecycleBeans);
        shopSearchRecycle.setAdapter(shopSearchRecycleAdapter);
    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        shopSearchSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchContent = query;
                freshData();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's default handling; searches run
                // only on submit.
                return false;
            }
        });
        shopSearchBack.setOnClickListener((v) -> ClassifySearchActivity.this.finish());
        shopSearchRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the id from the list at the clicked position, then finishes so that going back
            // skips the search screen.
            startActivity(new Intent(ClassifySearchActivity.this, ShopGoodsActivity.class).putExtra("categoryId", shopSearchRecycleBeans.get(position).getId()).putExtra("needFresh", true));
            ClassifySearchActivity.this.finish();
        });
    }

    @Override
    public void onGetSearchListSuccess(MyPageBean<CategoryBean> bean) {
        shopSearchRecycleBeans.clear();
        shopSearchRecycleBeans.addAll(bean.getRecords());
        shopSearchRecycleAdapter.notifyDataSetChanged();
    }

    private void freshData() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("current", "" + page);
        parms.put("size", "" + size);
        parms.put("input", searchContent);
        // Every request uses level 2; input is empty on the first load.
        parms.put("level", "2");
        shopSearchModel.getSearchList(ClassifySearchActivity.this, parms);
    }
}
