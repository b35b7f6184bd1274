/*
 * Shows a paged, searchable list of stores, which can be limited to one merchant, and returns the
 * chosen store's id and name as an activity result. freshData turns page, size, the committed
 * search text and shopId into a query for StoreManageModel. onGetStoreListSuccess merges each
 * returned page into storeManageRecycleBeans, the list that backs the adapter. Both the search
 * button and clearing the search box restart at page 1, load-more moves to the next page, and the
 * title bar action opens AddStoreActivity.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.SelectStoreRecycleAdapter;
import com.beldebex.wipesstore.bean.StoreManageRecycleBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.StoreManageModel;
import com.beldebex.wipesstore.newsListener.StoreManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectStoreActivity extends BaseActivity implements StoreManageNewsListener {


    @BindView(R.id.select_store_recycle)
    RecyclerView selectStoreRecycle;
    @BindView(R.id.select_store_search_content)
    EditText selectStoreSearchContent;
    @BindView(R.id.select_store_search_bt)
    ImageView selectStoreSearchBt;
    List<StoreManageRecycleBean.RecordsBean> storeManageRecycleBeans = new ArrayList<>();
    SelectStoreRecycleAdapter selectStoreRecycleAdapter;
    StoreManageModel storeManageModel = new StoreManageModel();
    private String shopId;
    private String shopName;
    /**
     * Holds the last searched text, not the live content of the box. An empty value means no input
     * filter.
     */
    private String searchInput = "";
    //页码
    private int page = 1;
    private int size = 10;


    @Override
    protected void initView() {
        setTitle("店铺列表");
        // The new-store screen is opened with compileType build and with canSelectShop set to
        // false.
        setTitleRight("新增店铺",view1 -> startActivity(new Intent(SelectStoreActivity.this, AddStoreActivity.class).putExtra("compileType", CompileTypeEnum.build).putExtra("canSelectShop",false)));
        selectStoreRecycle.setLayoutManager(new LinearLayoutManager(this));
        selectStoreRecycleAdapter = new SelectStoreRecycleAdapter(R.layout.select_store_recycle_item, storeManageRecycleBeans);
        selectStoreRecycle.setAdapter(selectStoreRecycleAdapter);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_select_store;
    }

    @Override
    public void initData() {
        // shopId comes from the caller's intent and stays null when that extra is absent, and then
        // no merchantId filter is sent. It is read before the first freshData, so the first page
        // is already filtered.
        shopId = getIntent().getStringExtra("shopId");
        freshData();
    }

    @Override
    protected void initListener() {
        selectStoreSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only emptying the box triggers a reload, which resets to unfiltered page 1.
                // Typing other text waits for the search button.
                if (selectStoreSearchContent.getText().toString().equals("")) {
                    searchInput = "";
                    page = 1;
                    freshData();
                }
            }
        });
        selectStoreSearchBt.setOnClickListener(view -> {
            searchInput = selectStoreSearchContent.getText().toString();
            page = 1;
            freshData();
        });
        selectStoreRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The result extras storeId and storeName are taken from the tapped row of
                // storeManageRecycleBeans.
                intent.putExtra("storeId", storeManageRecycleBeans.get(position).getId());
                intent.putExtra("storeName", storeManageRecycleBeans.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //上拉加载更多
        selectStoreRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page with the same filters. The callback appends it because
                // current is above 1.
                page++;
                freshData();
            }
        });
    }

    @Override
    public void onAddStoreSuccess() {

    }

    @Override
    public void onDeleteStoreSuccess() {

    }

    @Override
    public void onChangeStoreSuccess() {

    }

    @Override
    public void onGetStoreListSuccess(StoreManageRecycleBean storeManageRecycleBean) {
        // A page-1 response replaces the list and later pages append. With a total of 15 and a
        // size of 10, page 1 leaves 10 rows and calls loadMoreComplete, and page 2 brings 15 and
        // calls loadMoreEnd, which stops further load-more requests.
        if(storeManageRecycleBean.getCurrent() == 1) {
            storeManageRecycleBeans.clear();
        }
        storeManageRecycleBeans.addAll(storeManageRecycleBean.getRecords());
        if (storeManageRecycleBeans.size() >= storeManageRecycleBean.getTotal()) {
            //数据全部加载完毕
            selectStoreRecycleAdapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            selectStoreRecycleAdapter.loadMoreComplete();
        }
        // The list the adapter shows was changed in place, so the adapter has to be told to
        // redraw.
        selectStoreRecycleAdapter.notifyDataSetChanged();
    }

    private void freshData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("current", page + "");
        hashMap.put("size", size + "");
        // The text last searched is used, so load-more keeps the same filter as page 1.
        if (!searchInput.equals("")) {
            hashMap.put("input", searchInput);
        }
        if(shopId != null){
            hashMap.put("merchantId",shopId);
        }
        storeManageModel.selectShopList(this, hashMap);
    }
}
