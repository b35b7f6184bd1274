/*
 * Shows the merchant's shops as a paged, searchable list and acts on each row: delete after a
 * confirm dialog, edit, call, or open details. Launched with resultMode 1 it works as a picker:
 * tapping a row returns the shop id and name to the caller and closes. ShopManageModel performs
 * the requests and reports through ShopManageNewsListener; a new search, a deletion or a resume
 * restarts at page 1 through freshData, and load-more asks for the next page.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.ShopManageAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.ShopManageModel;
import com.beldebex.wipesstore.newsListener.ShopManageNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopManageActivity extends BaseActivity implements ShopManageNewsListener {
    @BindView(R.id.business_manage_recycle)
    RecyclerView businessManageRecycle;
    @BindView(R.id.business_manage_search_content)
    EditText businessManageSearchContent;
    @BindView(R.id.business_manage_add_shop)
    TextView businessManageAddShop;
    /**
     * Row data; click positions index into it.
     */
    List<ShopBean> listBeans = new ArrayList<>();
    ShopManageModel shopManageModel = new ShopManageModel();
    ShopManageAdapter shopManageAdapter;
    private int resultMode = 0;//1为返回模式
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * The empty string means no search filter; freshData then leaves out the input key.
     */
    private String searchContent = "";

    @Override
    protected void initView() {
        setTitle("商家管理");
        // Read before the listeners are set, so the row click already knows which mode applies.
        resultMode = getIntent().getIntExtra("resultMode", 0);
        businessManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        shopManageAdapter = new ShopManageAdapter(R.layout.business_manage_recycle_item, listBeans);
        businessManageRecycle.setAdapter(shopManageAdapter);
        // Created once; the confirm handler reads deleteId only when pressed, so the row tapped
        // last is the one deleted.
        makeDialog();
    }

    @Override
    public void initData() {

    }

    AlertDialog alertDialog;

    private void makeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除吗？");
        builder.setPositiveButton("确认", ((dialog, which) -> {
            HashMap<String, String> hashMap = new HashMap<>();
            // Success arrives in onDeleteShopSuccess, which reloads from page 1.
            hashMap.put("id", deleteId);
            shopManageModel.deleteShop(this, hashMap);
        }));
        builder.setNegativeButton("取消", ((dialog, which) -> {
        }));
        alertDialog = builder.create();
    }

    @Override
    protected void initListener() {

        businessManageSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search starts from page 1 so the callback replaces the old rows; returning
                // false leaves the action unconsumed, so the keyboard keeps its default handling.
                pageNum = 1;
                searchContent = businessManageSearchContent.getText().toString();
                freshData();
            }
            return false;
        });

        shopManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.business_manage_recycle_item_delete:
                    deleteId = listBeans.get(position).getId();
                    alertDialog.show();
                    break;
                case R.id.business_manage_recycle_item_compile:
                    startActivity(new Intent(this, AddShopActivity.class)
                            .putExtra("compileType", CompileTypeEnum.change)
                            .putExtra("shopBean", listBeans.get(position)));
                    break;
                case R.id.business_manage_recycle_item_phone:
                    MyUtils.callPhone(this, listBeans.get(position).getPhone());
                    break;
                case R.id.business_manage_recycle_item_content:
                    // In picker mode the caller gets RESULT_OK with shopId and shopName instead of
                    // a details screen.
                    if (resultMode == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("shopId", listBeans.get(position).getId());
                        intent.putExtra("shopName", listBeans.get(position).getNickname());
                        this.setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        startActivity(new Intent(this, ShopDetailActivity.class)
                                .putExtra("shopId", listBeans.get(position).getId()));
                    }
                    break;

                default:
                    break;
            }
        });

        businessManageAddShop.setOnClickListener(v -> {
            startActivity(new Intent(this, AddShopActivity.class).
                    putExtra("compileType", CompileTypeEnum.build).
                    putExtra("addType", 0));
        });

        shopManageAdapter.setOnLoadMoreListener(() -> {
            // The next page is appended because its current is not 1; searchContent is kept, so
            // load-more stays within the active search.
            pageNum++;
            freshData();
        });
    }

    @OnClick({R.id.business_manage_we_chat_mp})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.business_manage_we_chat_mp:
                startActivity(new Intent(this, WeChatMpCodeActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public void onGetShopListSuccess(MyPageBean<ShopBean> beans) {
        // Page 1 replaces the rows, later pages append, and load-more ends once the rows held
        // reach the total; with total 15 and size 10 it ends after page 2 brings the count to 15.
        if (beans.getCurrent() == 1) {
            listBeans.clear();
        }
        listBeans.addAll(beans.getRecords());
        if (listBeans.size() >= beans.getTotal()) {
            shopManageAdapter.loadMoreEnd();
        } else {
            shopManageAdapter.loadMoreComplete();
        }
        shopManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetShopDetailSuccess(ShopBean shopBean) {

    }

    @Override
    public void onMerchantAddShopSuccess() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_business_manage;
    }

    @Override
    public void onDeleteShopSuccess() {
        pageNum = 1;
        freshData();
    }

    /**
     * The first page is loaded here rather than in initData, and again on each return, so edits
     * made in AddShopActivity appear when it closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        freshData();
    }

    private void freshData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Numbers are sent as strings because the model takes a String map.
        hashMap.put("current", pageNum + "");
        hashMap.put("size", pageSize + "");
        if (!searchContent.equals("")) {
            hashMap.put("input", searchContent);
        }
        shopManageModel.getShopList(this, hashMap);
    }

    /**
     * Id of the row whose delete button was tapped last; null until then.
     */
    private String deleteId;
}
