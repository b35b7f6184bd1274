/*
 * Lets the user pick a shop from a paged, searchable list and returns the choice to the calling
 * screen as an activity result. Each request goes through freshData, which builds a query from
 * pageNum, pageSize and the last committed search text and passes it to ShopManageModel. The model
 * answers through the ShopManageNewsListener callbacks, where onGetShopListSuccess merges each
 * page into listBeans. Search, delete and resume restart at page 1, and load-more moves to the
 * next page.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.SelectShopAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.model.ShopManageModel;
import com.beldebex.wipesstore.newsListener.ShopManageNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectShopActivity extends BaseActivity implements ShopManageNewsListener, View.OnClickListener {
    @BindView(R.id.select_shop_search_content)
    EditText selectShopSearchContent;
    @BindView(R.id.select_shop_search_bt)
    ImageView selectShopSearchBt;
    @BindView(R.id.select_shop_recycle)
    RecyclerView selectShopRecycle;
    List<ShopBean> listBeans = new ArrayList<>();
    SelectShopAdapter selectShopAdapter;
    ShopManageModel shopManageModel = new ShopManageModel();
    AlertDialog alertDialog;
    /**
     * Id of the row whose delete icon was last tapped. The confirm button reads it when pressed,
     * not when the dialog was built.
     */
    private String deleteId;
    //页码
    private int pageSize = 10;
    private int pageNum = 1;
    //搜索内容
    private String searchContent = "";
    /**
     * Read from the isSearch intent extra, and false when it is absent. Only when it is true is
     * the header with the all option added.
     */
    private boolean isSearch;
    //头部
    TextView allTv;


    @Override
    protected void initView() {
        setTitle("选择商家");
        isSearch = getIntent().getBooleanExtra("isSearch",false);
        selectShopRecycle.setLayoutManager(new LinearLayoutManager(this));
        selectShopAdapter = new SelectShopAdapter(R.layout.select_shop_recycle_item, listBeans);

        selectShopRecycle.setAdapter(selectShopAdapter);
        if(isSearch){
            View headerView = LayoutInflater.from(this).inflate(R.layout.select_shop_header_layout, null);
            selectShopAdapter.addHeaderView(headerView);
            allTv = headerView.findViewById(R.id.select_shop_header_layout_all);

        }
        // The dialog is built once and reused for every delete, so deleteId only has to be set
        // before show.
        makeDialog();
    }

    private void makeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除吗？");
        builder.setPositiveButton("确认", (di, i) -> {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", deleteId);
            shopManageModel.deleteShop(this, hashMap);
        });
        builder.setNegativeButton("取消", (di, i) -> {
        });
        alertDialog = builder.create();

    }

    @Override
    public void initData() {
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_select_shop;
    }

    @Override
    protected void initListener() {
        //搜索
        selectShopSearchContent.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only editor action id 3 starts a search. Returning false leaves the event
            // unconsumed, so the editor's default handling still runs.
            if (i == 3) {
                pageNum = 1;
                // The typed text is committed to searchContent only here and by the button. Later
                // load-more pages keep this filter even if the box is edited afterwards.
                searchContent = selectShopSearchContent.getText().toString();
                freshData();
            }
            return false;
        });
        //点击事件
        selectShopAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.select_shop_recycle_item_content:
                    Intent intent = new Intent();
                    intent.putExtra("shopId", listBeans.get(i).getId());
                    intent.putExtra("shopName", listBeans.get(i).getUsername());
                    intent.putExtra("shopPhone", listBeans.get(i).getPhone());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case R.id.select_shop_recycle_item_phone:
                    MyUtils.callPhone(this, listBeans.get(i).getPhone());
                    break;
                case R.id.select_shop_recycle_item_delete:
                    deleteId = listBeans.get(i).getId();
                    alertDialog.show();
                    break;
            }
        });
        //搜索
        selectShopSearchBt.setOnClickListener(view -> {
            pageNum = 1;
            searchContent = selectShopSearchContent.getText().toString();
            freshData();
        });
        if(isSearch){
            // allTv is assigned only when isSearch is true, so its listener is attached under the
            // same condition.
            allTv.setOnClickListener(this);
        }
        //上拉加载更多
        selectShopAdapter.setOnLoadMoreListener(() -> {
            // Requests the next page, which onGetShopListSuccess appends because its current value
            // is no longer 1.
            pageNum++;
            freshData();
        });
    }


    @Override
    public void onMerchantAddShopSuccess() {

    }

    @Override
    public void onGetShopListSuccess(MyPageBean<ShopBean> shopPage) {
        // A page-1 response replaces the list, so a new search, delete or resume does not add to
        // stale rows. Every other page appends.
        if(shopPage.getCurrent() == 1) {
            listBeans.clear();
        }
        listBeans.addAll(shopPage.getRecords());
        // Paging stops once the loaded count reaches the total. With a total of 23 and a size of
        // 10, pages 1 and 2 leave 10 and 20 rows and call loadMoreComplete, and page 3 brings 23
        // and calls loadMoreEnd.
        if (listBeans.size() >= shopPage.getTotal()) {
            //数据全部加载完毕
            selectShopAdapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            selectShopAdapter.loadMoreComplete();
        }
        selectShopAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetShopDetailSuccess(ShopBean result) {

    }

    @Override
    public void onDeleteShopSuccess() {
        pageNum = 1;
        freshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on each resume refreshes the list when the user comes back from another
        // screen.
        pageNum = 1;
        freshData();
    }

    private void freshData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("current", pageNum + "");
        hashMap.put("size", pageSize + "");
        hashMap.put("type","1");
        // An empty search text adds no input key, so the query carries no text filter.
        if (!searchContent.equals("")) {
            hashMap.put("input", searchContent);
        }
        shopManageModel.getShopList(this, hashMap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.select_shop_header_layout_all:
                Intent intent = new Intent();
                // The all choice returns only shopName, with no shopId or shopPhone extras, so
                // callers must cope with a missing id.
                intent.putExtra("shopName", "全部");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
