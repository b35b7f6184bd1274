/*
 * Drives the mall category screen in two server steps. initData asks ShopClassifyModel for the
 * first-level categories, and onGetCateGoryList stores them in firstCategoryBeans and rebuilds the
 * tabs. Selecting a tab calls freshNextCategory with that parent's id, and
 * onGetNextCategorySuccess fills nextCategoryBeans and refreshes the grid. Both lists are shared
 * between the server callbacks and the click handlers, so their order must stay in step with the
 * tab order and the grid order.
 */
package com.beldebex.wipesstore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.CartActivity;
import com.beldebex.wipesstore.activity.ClassifySearchActivity;
import com.beldebex.wipesstore.activity.ShopGoodsActivity;
import com.beldebex.wipesstore.adapter.ShopClassifyRecycleAdapter;
import com.beldebex.wipesstore.bean.CategoryBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.ShopClassifyModel;
import com.beldebex.wipesstore.newsListener.ShopClassifyNewsListener;
import com.beldebex.wipesstore.utils.Lib_StaticClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商城分类: first-level categories as tabs, the chosen one's sub-categories as a grid. A
 * sub-category opens its goods in ShopGoodsActivity.
 */
public class ShopClassifyFragment extends BaseFragment implements ShopClassifyNewsListener {
    View contentView;
    View shopClassifyBar;
    TextView shopClassifySearch;
    TextView shopClassifyCart;
    TabLayout shopClassifyTab;
    RecyclerView shopClassifyRecycle;

    ShopClassifyRecycleAdapter shopClassifyRecycleAdapter;
    /**
     * Parents in tab order: a tab's position is used as an index into this list, so the list is
     * refilled before the tabs are rebuilt.
     */
    List<CategoryBean> firstCategoryBeans = new ArrayList<>();
    /**
     * Given to the adapter by reference in initView, so it is cleared and refilled in place rather
     * than replaced; a new list object would never reach the grid.
     */
    List<CategoryBean> nextCategoryBeans = new ArrayList<>();
    ShopClassifyModel shopClassifyModel = new ShopClassifyModel();

    @Override
    protected int setContentView() {
        return R.layout.fragment_shop_classify;
    }

    @Override
    protected View makeView() {
        // initView reads all its views from contentView, which is only set here.
        contentView = super.makeView();
        return contentView;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        shopClassifyBar = contentView.findViewById(R.id.shop_classify_bar);
        shopClassifySearch = contentView.findViewById(R.id.shop_classify_search);
        shopClassifyCart = contentView.findViewById(R.id.shop_classify_cart);
        shopClassifyTab = contentView.findViewById(R.id.shop_classify_tab);
        shopClassifyRecycle = contentView.findViewById(R.id.shop_classify_recycle);
        // Content starts under the system status bar, as on the other tabs.
        shopClassifyBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Lib_StaticClass.barHeight));

        // Three sub-categories per grid row.
        shopClassifyRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        shopClassifyRecycleAdapter = new ShopClassifyRecycleAdapter(R.layout.classify_recycle_item, nextCategoryBeans);
        shopClassifyRecycle.setAdapter(shopClassifyRecycleAdapter);
    }

    @Override
    protected void initData() {
        // Page 1 with size 99 fetches at most 99 parents in one request, with no further paging;
        // level 1 picks the top level.
        HashMap<String, String> params = new HashMap<>();
        params.put("current", "1");
        params.put("size", "99");
        params.put("level", "1");
        shopClassifyModel.getCategoryList(this, params);
    }

    @Override
    protected void initListener() {
        shopClassifySearch.setOnClickListener(v -> startActivity(new Intent(getActivity(), ClassifySearchActivity.class)));
        shopClassifyCart.setOnClickListener(v -> startActivity(new Intent(getActivity(), CartActivity.class)));
        // Tab positions follow firstCategoryBeans, so the tab's position picks the parent category.
        shopClassifyTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                freshNextCategory(firstCategoryBeans.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The position indexes nextCategoryBeans, which backs the grid, so the id passed on is the
        // tapped sub-category's.
        shopClassifyRecycleAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(getActivity(), ShopGoodsActivity.class)
                        .putExtra("categoryId", nextCategoryBeans.get(position).getId())));
    }

    /**
     * Asks for the children of one parent: level 2 filtered by parentId, again one page of at most
     * 99. The answer arrives in onGetNextCategorySuccess.
     */
    private void freshNextCategory(String parentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", "1");
        params.put("size", "99");
        params.put("level", "2");
        params.put("parentId", parentId);
        shopClassifyModel.getNextCategory(this, params);
    }

    @Override
    public void onGetCateGoryList(MyPageBean<CategoryBean> categoryList) {
        // Cleared first so a repeated load replaces the parents instead of appending to them.
        firstCategoryBeans.clear();
        firstCategoryBeans.addAll(categoryList.getRecords());
        // Old tabs go before the new ones are added, which keeps tab positions aligned with
        // firstCategoryBeans. With an empty list no tab is added and no sub-category request is
        // made.
        shopClassifyTab.removeAllTabs();
        // Adding the first tab selects it, which loads its sub-categories.
        for (int i = 0; i < firstCategoryBeans.size(); i++) {
            shopClassifyTab.addTab(shopClassifyTab.newTab().setText(firstCategoryBeans.get(i).getValue()));
        }
    }

    @Override
    public void onGetNextCategorySuccess(MyPageBean<CategoryBean> categoryList) {
        // Replaces the grid's contents in place, dropping the children of the previously selected
        // tab.
        nextCategoryBeans.clear();
        nextCategoryBeans.addAll(categoryList.getRecords());
        shopClassifyRecycleAdapter.notifyDataSetChanged();
    }
}
