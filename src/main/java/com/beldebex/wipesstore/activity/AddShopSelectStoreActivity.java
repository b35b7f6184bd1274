/*
 * Shows a paged, searchable list of stores the user can tick, up to canSelectNumber of them.
 * freshData turns page, size and searchContent into a query for addShopSelectStoreModel, and
 * onGetStoreListSuccess merges each page into normalMapBeans. The tick state lives on the beans
 * themselves. Save either returns the ticked beans to the caller as "storeList" or, when hasReturn
 * is false, sends their keys for merchant shopId through shopManageModel. On that path the model's
 * success callback closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.AddShopSelectStoreRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.requestBean.RequestMerchantAddShopBean;
import com.beldebex.wipesstore.model.AddShopSelectStoreModel;
import com.beldebex.wipesstore.model.ShopManageModel;
import com.beldebex.wipesstore.newsListener.AddShopSelectStoreNewsListener;
import com.beldebex.wipesstore.newsListener.ShopManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddShopSelectStoreActivity extends BaseActivity implements AddShopSelectStoreNewsListener, ShopManageNewsListener {
    @BindView(R.id.select_store_name)
    EditText selectStoreName;
    @BindView(R.id.select_store_search_bt)
    ImageView selectStoreSearchBt;
    @BindView(R.id.select_store_recycle)
    RecyclerView selectStoreRecycle;

    /**
     * Shared with the adapter. Because a page-1 response clears it, ticks are lost whenever a new
     * search runs.
     */
    ArrayList<SimpleMapBean> normalMapBeans = new ArrayList<>();

    AddShopSelectStoreModel addShopSelectStoreModel = new AddShopSelectStoreModel();
    ShopManageModel shopManageModel = new ShopManageModel();

    AddShopSelectStoreRecycleAdapter addShopSelectStoreRecycleAdapter;

    /**
     * Pages are 1-based and hold ten records each.
     */
    private int page = 1;
    private int size = 10;
    private String searchContent = "";

    //true：把选择结果返回给上一页，false：直接调接口操作
    private boolean hasReturn;

    /**
     * Used only on the path where hasReturn is false.
     */
    private String shopId;

    private int canSelectNumber = 0;

    @Override
    protected int intiLayout() {
        return R.layout.activity_add_shop_select_store;
    }

    @Override
    protected void initView() {
        setTitle("选择店铺");
        // The handler reads hasReturn when tapped, not when registered, so it sees the value set a
        // few lines below.
        setTitleRight("保存", view -> {
            if (hasReturn) {
                Intent intent = new Intent();
                intent.putExtra("storeList", getCheckStoreList());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                //调接口
                RequestMerchantAddShopBean requestMerchantAddShopBean = new RequestMerchantAddShopBean();
                requestMerchantAddShopBean.setMerchantId(shopId);
                List<String> ids = new ArrayList<>();
                ArrayList<SimpleMapBean> simpleMapBeans = getCheckStoreList();
                for (int i = 0; i < simpleMapBeans.size(); i++) {
                    ids.add(simpleMapBeans.get(i).getKey());
                }
                // Only the server path rejects an empty selection; the return path may hand back
                // an empty list.
                if (ids.size()==0){
                    Toast.makeText(this, "请至少选择一个店铺", Toast.LENGTH_SHORT).show();
                    return;
                }

                requestMerchantAddShopBean.setShopIds(ids);
                shopManageModel.merchantAddShop(this, requestMerchantAddShopBean);
            }
        });

        // Without extras the screen returns its result and allows ten picks.
        hasReturn = getIntent().getBooleanExtra("hasReturn", true);
        canSelectNumber = getIntent().getIntExtra("canSelectNumber", 10);
        shopId = getIntent().getStringExtra("shopId");

        selectStoreRecycle.setLayoutManager(new LinearLayoutManager(this));
        addShopSelectStoreRecycleAdapter = new AddShopSelectStoreRecycleAdapter(R.layout.add_shop_select_store_recycle_item, normalMapBeans);
        selectStoreRecycle.setAdapter(addShopSelectStoreRecycleAdapter);
    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        addShopSelectStoreRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击选择
            if (normalMapBeans.get(position).isCheck()) {
                normalMapBeans.get(position).setCheck(false);
            } else {
                int checkNumber = 0;
                for (int i = 0; i < normalMapBeans.size(); i++) {
                    if (normalMapBeans.get(i).isCheck()) {
                        checkNumber++;
                    }
                }
                if (checkNumber >= canSelectNumber) {
                    Toast.makeText(this, "最多选择" + canSelectNumber + "个店铺", Toast.LENGTH_SHORT).show();
                } else {
                    normalMapBeans.get(position).setCheck(true);
                }
            }

            // Refreshes the row even when the limit blocked the change.
            addShopSelectStoreRecycleAdapter.notifyItemChanged(position);
        });

        selectStoreSearchBt.setOnClickListener(view -> {
            searchContent = selectStoreName.getText().toString();
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            page = 1;
            freshData();
        });

        addShopSelectStoreRecycleAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so the response is treated as the next
            // page.
            page++;
            freshData();
        });
    }


    /**
     * Keeps the loaded order and returns a new list, leaving the shared list untouched.
     */
    private ArrayList<SimpleMapBean> getCheckStoreList() {
        ArrayList<SimpleMapBean> checkList = new ArrayList<>();
        for (int i = 0; i < normalMapBeans.size(); i++) {
            if (normalMapBeans.get(i).isCheck()) {
                checkList.add(normalMapBeans.get(i));
            }
        }
        return checkList;
    }

    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        // The "input" filter is added only when the search text is non-empty.
        if (!searchContent.equals("")) {
            map.put("input", searchContent);
        }
        addShopSelectStoreModel.getStoreList(this, map);
    }

    @Override
    public void onDeleteShopSuccess() {

    }

    @Override
    public void onGetShopDetailSuccess(ShopBean shopBean) {

    }

    @Override
    public void onGetStoreListSuccess(MyPageBean<SimpleMapBean> pageBean) {
        // Uses the page number from the response, not the local one, to decide between replacing
        // and appending. Loading stops when the loaded count reaches the total. Example: with a
        // total of 25, pages 1 and 2 bring 20 and allow more, and page 3 brings it to 25 and ends
        // loading.
        if (pageBean.getCurrent() == 1) {
            normalMapBeans.clear();
        }
        normalMapBeans.addAll(pageBean.getRecords());
        if (normalMapBeans.size() >= pageBean.getTotal()){
            addShopSelectStoreRecycleAdapter.loadMoreEnd();
        }else {
            addShopSelectStoreRecycleAdapter.loadMoreComplete();
        }
        addShopSelectStoreRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetShopListSuccess(MyPageBean<ShopBean> myPageBean) {

    }

    /**
     * Closes without setting a result.
     */
    @Override
    public void onMerchantAddShopSuccess() {
        finish();
    }
}
