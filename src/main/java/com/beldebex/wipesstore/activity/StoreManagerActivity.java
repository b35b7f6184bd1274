/*
 * Shows a paged, searchable list of shop records and either returns the tapped record to the
 * caller or opens its detail screen. freshData turns the shared state (page, searchContent,
 * shopId) into a request map for shopManageModel.getManagerList. The result arrives in
 * onGetShopListSuccess, which replaces or extends the list the adapter was built over. Search
 * submits, clearing the search, load-more, deletes and every onResume all change page and then
 * call freshData. initListener uses the adapter created in initView, so it must run after it.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.StoreManagerRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.model.ShopManageModel;
import com.beldebex.wipesstore.newsListener.ShopManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreManagerActivity extends BaseActivity implements ShopManageNewsListener {

    @BindView(R.id.store_manager_recycle)
    RecyclerView storeManagerRecycle;
    StoreManagerRecycleAdapter storeManagerRecycleAdapter;
    /**
     * The adapter is built over this list, and item-click handlers read records from it by adapter
     * position i, so it must stay in step with what is shown.
     */
    List<ShopBean> storeManagerRecycleBeans = new ArrayList<>();
    @BindView(R.id.store_manager_search)
    SearchView storeManagerSearch;

    ShopManageModel shopManageModel = new ShopManageModel();
    /**
     * Page numbers start at 1; any reset to 1 makes the next response replace the list instead of
     * extending it.
     */
    private int page = 1;
    private int size = 10;
    private String shopId;
    /**
     * An empty string means no filter. freshData calls equals on it, so it must never be null.
     */
    private String searchContent = "";
    /**
     * When true, tapping a row returns its id and name to the caller instead of opening the detail
     * screen.
     */
    private boolean hasReturn = false;

    @Override
    protected void initView() {
        setTitle("店长列表");
        // Null when the extra is absent; freshData then leaves out the chainMerchantId filter.
        shopId = getIntent().getStringExtra("shopId");
        hasReturn = getIntent().getBooleanExtra("hasReturn",false);
        storeManagerRecycle.setLayoutManager(new LinearLayoutManager(this));
        storeManagerRecycleAdapter = new StoreManagerRecycleAdapter(R.layout.store_manager_recycle_item, storeManagerRecycleBeans);
        storeManagerRecycle.setAdapter(storeManagerRecycleAdapter);

    }

    @Override
    protected void initListener() {
        storeManagerSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query restarts at page 1 so the results replace the old list;
                // returning true marks the submit as handled.
                searchContent = query;
                page = 1;
                freshData();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the field reloads, and it drops the filter; other edits wait for a
                // submit.
                if (newText.equals("")) {
                    searchContent = "";
                    page = 1;
                    freshData();
                }
                return false;
            }
        });
        storeManagerRecycleAdapter.setOnLoadMoreListener(() -> {
            // A page above 1 makes onGetShopListSuccess append the new records.
            page++;
            freshData();
        });
        storeManagerRecycleAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.store_manager_recycle_item_content_ll:
                    // Picker mode: the record's id and username go back with RESULT_OK, and the
                    // screen closes.
                    if (hasReturn){
                        Intent intent = new Intent();
                        intent.putExtra("managerId",storeManagerRecycleBeans.get(i).getId());
                        intent.putExtra("managerName",storeManagerRecycleBeans.get(i).getUsername());
                        setResult(RESULT_OK,intent);
                        finish();

                    }else {
                        // The record's id is passed under the key "shopId".
                        startActivity(new Intent(this, ShopDetailActivity.class).putExtra("shopId", storeManagerRecycleBeans.get(i).getId()));
                    }
                    break;
                case R.id.store_manager_recycle_item_delete:
                    // Only the record id is sent; on success onDeleteShopSuccess reloads from page
                    // 1.
                    HashMap<String, String> deleteMap = new HashMap<>();
                    deleteMap.put("id", storeManagerRecycleBeans.get(i).getId());
                    shopManageModel.deleteShop(this, deleteMap);
                    break;
            }
        });

    }

    @Override
    public void initData() {


    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_store_manager;
    }

    /**
     * Example: page 2, search "abc", shopId null gives current=2, size=10, type=2, input=abc, with
     * no chainMerchantId.
     */
    private void freshData() {
        HashMap<String,String> map = new HashMap<>();
        map.put("current",page+"");
        map.put("size",size+"");
        map.put("type","2");
        if (shopId != null){
            map.put("chainMerchantId",shopId);
        }
        if (!searchContent.equals("")){
            map.put("input",searchContent);
        }
        shopManageModel.getManagerList(this,map);



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the detail screen.
        page = 1;
        freshData();
    }

    @Override
    public void onGetShopListSuccess(MyPageBean<ShopBean> data) {
        // The page number comes from the response, not the local field, so only a first-page
        // response clears the old records.
        if (data.getCurrent()==1){
            storeManagerRecycleBeans.clear();
        }
        storeManagerRecycleBeans.addAll(data.getRecords());
        // Example: with total 23, after page 2 the list holds 20 < 23 and load-more stays active;
        // after page 3 it holds 23 >= 23 and loading ends.
        if (storeManagerRecycleBeans.size() >= data.getTotal()){
            storeManagerRecycleAdapter.loadMoreEnd();
        }else {
            storeManagerRecycleAdapter.loadMoreComplete();
        }

        storeManagerRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetShopDetailSuccess(ShopBean data) {

    }

    @Override
    public void onDeleteShopSuccess() {
        // Restarting at page 1 makes the next response rebuild the list without the deleted
        // record.
        page = 1;
        freshData();
    }

    @Override
    public void onMerchantAddShopSuccess() {

    }
}
