/*
 * Shows a paged, searchable list of key/value entries whose kind is chosen by the searchType
 * extra, and returns the tapped entry's key and value as an OK result. initData reads the extras
 * and calls goSearch, which sends page, size and filter text to the model method matching
 * searchType, with this activity as the callback target. onGetUserTypeListSuccess merges each
 * returned page into userTypeRecycleBeans and tells the adapter whether more pages remain. The
 * search button, clearing the text field and load-more each change page or searchName and then
 * call goSearch again.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.UserTypeRecycleAdapter;
import com.beldebex.wipesstore.bean.MachineSummaryBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementSheetBean;
import com.beldebex.wipesstore.model.UserSearchModel;
import com.beldebex.wipesstore.newsListener.StatementV2NewsListener;
import com.beldebex.wipesstore.newsListener.UserSearchNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserSearchActivity extends BaseActivity implements StatementV2NewsListener, UserSearchNewsListener {

    @BindView(R.id.statement_user_type_recycle)
    RecyclerView statementUserTypeRecycle;
    @BindView(R.id.statement_user_name)
    EditText statementUserName;
    @BindView(R.id.statement_user_search_bt)
    ImageView statementUserSearchBt;

    UserTypeRecycleAdapter userTypeRecycleAdapter;
    /**
     * Rows handed to the adapter in initView; the item-click handler reads this list by position,
     * so its order must match the rows shown.
     */
    List<SimpleMapBean> userTypeRecycleBeans = new ArrayList<>();

    UserSearchModel userSearchModel = new UserSearchModel();
    /**
     * 页面出入需要的参数
     */
    private int searchType = 0;//1代理2商户3门店4商城门店5机器
    /**
     * Sent as "input"; an empty string requests the unfiltered list.
     */
    private String searchName = "";
    /**
     * One-based page number sent as "current": reset to 1 for every new search and incremented by
     * load-more.
     */
    private int page = 1;
    private int size = 10;
    private boolean hasSelf;
    /**
     * Optional; put into the request only when the caller supplied the extra.
     */
    private String shopId;



    @Override
    protected int intiLayout() {
        return R.layout.activity_shop_statement_search;
    }

    @Override
    protected void initView() {
        setTitle("选择");
        statementUserTypeRecycle.setLayoutManager(new LinearLayoutManager(this));
        userTypeRecycleAdapter = new UserTypeRecycleAdapter(R.layout.type_pop_recycle_item, userTypeRecycleBeans);
        statementUserTypeRecycle.setAdapter(userTypeRecycleAdapter);
    }

    @Override
    public void initData() {
        // With no extra the type stays 0, which matches no branch in goSearch, so no request is
        // sent.
        searchType = getIntent().getIntExtra("searchType", 0);
        hasSelf = getIntent().getBooleanExtra("hasSelf", false);
        shopId = getIntent().getStringExtra("shopId");
        goSearch();
    }

    @Override
    protected void initListener() {
        // Empty text only shows a toast; otherwise page goes back to 1 so the response clears the
        // list instead of appending to it.
        statementUserSearchBt.setOnClickListener(v -> {
            if (statementUserName.getText().toString().equals("")) {
                Toast.makeText(UserSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            } else {
                searchName = statementUserName.getText().toString();
                page = 1;
                goSearch();
            }
        });
        statementUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches only when the field becomes empty, restoring the unfiltered list;
                // typing other text waits for the button.
                if (statementUserName.getText().toString().equals("")) {
                    searchName = "";
                    page = 1;
                    goSearch();
                }
            }
        });
        // For the "全部" row the key is null, so the caller receives a null searchId.
        userTypeRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("searchId", userTypeRecycleBeans.get(position).getKey());
            intent.putExtra("searchName", userTypeRecycleBeans.get(position).getValue());
            setResult(RESULT_OK, intent);
            finish();
        });
        // Requests the next page; the response appends because its current is no longer 1.
        userTypeRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            goSearch();
        });
    }




    /**
     * Numbers are turned into strings, e.g. page 2 with an empty filter gives current "2", size
     * "10", input "".
     */
    private void goSearch() {
        HashMap<String, String> param = new HashMap<>();
        param.put("current", "" + page);
        param.put("size", "" + size);
        param.put("input", searchName);
        if (shopId != null) {
            param.put("shopId", shopId);
        }
        if (searchType == 1) {
            userSearchModel.getAgent(this, param);
        } else if (searchType == 2) {
            userSearchModel.getMerchant(this, param);
        } else if (searchType == 3) {
            userSearchModel.getShop(this, param);
        } else if (searchType == 4) {
            userSearchModel.getMallShop(this, param);
        } else if (searchType == 5) {
            userSearchModel.getMachineList(this, param);
        }
    }

    /**
     * Left empty: this screen only acts on the user-type list callback.
     */
    @Override
    public void onGetListSuccess(StatementRecycleBean bean) {

    }

    @Override
    public void onGetMachineSummarySuccess(List<MachineSummaryBean> beans) {

    }

    @Override
    public void onGetStatementSheetSuccess(StatementSheetBean bean) {

    }

    @Override
    public void onGetUserTypeListSuccess(MyPageBean<SimpleMapBean> myPageBean) {
        if (myPageBean.getCurrent() == 1) {
            userTypeRecycleBeans.clear();
        }
        // The "全部" row with a null key is inserted first on page 1 for every type except 4.
        if (myPageBean.getCurrent() == 1 && searchType != 4) {
            SimpleMapBean simpleMapBean = new SimpleMapBean(false, null);
            simpleMapBean.setKey(null);
            simpleMapBean.setValue("全部");
            userTypeRecycleBeans.add(simpleMapBean);
        }
        userTypeRecycleBeans.addAll(myPageBean.getRecords());
        // the "全部" entry is not counted against the server total
        int beanSize = searchType == 4 ? userTypeRecycleBeans.size() : userTypeRecycleBeans.size() - 1;
        // With total 25: after page 1 the list holds 1 + 10 rows, beanSize 10 < 25, so loading
        // continues; after page 3 it holds 1 + 25, beanSize 25 ≥ 25, so load-more ends.
        if (beanSize >= myPageBean.getTotal()) {
            userTypeRecycleAdapter.loadMoreEnd();
        } else {
            userTypeRecycleAdapter.loadMoreComplete();
        }
        userTypeRecycleAdapter.notifyDataSetChanged();
    }
}
