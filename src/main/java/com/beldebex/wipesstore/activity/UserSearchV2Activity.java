/*
 * Shows a searchable list of key/value entries, sorted by pinyin and grouped under A–Z section
 * rows, and returns the tapped entry as an OK result. A fixed "全部" header view returns that name
 * without an id. goSearch sends page, size and filter to the model method for searchType 1–3.
 * onGetUserTypeListSuccess strips old section rows, appends the page and calls sort, which sets
 * each entry's pinyin, orders the list, inserts section rows and rebuilds keyMap. The side letter
 * bar reads keyMap to scroll to a section.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.UserSearchRecycleAdapter;
import com.beldebex.wipesstore.bean.MachineSummaryBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementSheetBean;
import com.beldebex.wipesstore.model.StatementV2Model;
import com.beldebex.wipesstore.model.UserSearchModel;
import com.beldebex.wipesstore.newsListener.StatementV2NewsListener;
import com.beldebex.wipesstore.newsListener.UserSearchNewsListener;
import com.beldebex.wipesstore.utils.Hanyu;
import com.beldebex.wipesstore.view.NavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class UserSearchV2Activity extends BaseActivity implements StatementV2NewsListener, UserSearchNewsListener {

    @BindView(R.id.statement_user_type_recycle)
    RecyclerView statementUserTypeRecycle;
    @BindView(R.id.statement_user_name)
    EditText statementUserName;
    @BindView(R.id.statement_user_search_bt)
    TextView statementUserSearchBt;
    @BindView(R.id.statement_user_type_navigation_view)
    NavigationView statementUserTypeNavigationView;
    /**
     * Label of the header view added in initView; its click listener is set in initListener, so
     * initView must run first.
     */
    TextView headName;

    UserSearchRecycleAdapter userTypeRecycleAdapter;
    List<SimpleMapBean> userTypeRecycleBeans = new ArrayList<>();

    StatementV2Model statementV2Model = new StatementV2Model();
    UserSearchModel userSearchModel = new UserSearchModel();
    /**
     * 页面出入需要的参数
     */
    private int searchType = 0;//1代理2商户3门店
    private String searchName = "";
    private int page = 1;
    private int size = 10;
    // letter -> adapter position of that letter's section header
    private HashMap<String, Integer> keyMap = new HashMap<>();
    private boolean hasSelf;

    @Override
    protected int intiLayout() {
        return R.layout.activity_user_search_v2;
    }

    @Override
    protected void initView() {
        setTitle("选择");
        View head = LayoutInflater.from(this).inflate(R.layout.type_pop_recycle_item, null);
        headName = head.findViewById(R.id.type_pop_recycle_item_name);
        statementUserTypeRecycle.setLayoutManager(new LinearLayoutManager(this));
        userTypeRecycleAdapter = new UserSearchRecycleAdapter(R.layout.type_pop_recycle_item, R.layout.type_pop_recycle_item_head, userTypeRecycleBeans);
        statementUserTypeRecycle.setAdapter(userTypeRecycleAdapter);
        // The header view takes adapter position 0, which is why sort stores section positions one
        // higher than their list index.
        userTypeRecycleAdapter.addHeaderView(head);
        headName.setText("全部");
    }

    @Override
    public void initData() {
        searchType = getIntent().getIntExtra("searchType", 0);
        hasSelf = getIntent().getBooleanExtra("hasSelf", false);
        goSearch();
    }

    @Override
    protected void initListener() {
        // Puts no searchId extra, only the name "全部".
        headName.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("searchName", "全部");
            setResult(RESULT_OK, intent);
            finish();
        });

        statementUserSearchBt.setOnClickListener(v -> {
            // Empty text only shows a toast; otherwise page goes back to 1 so the response
            // replaces the list.
            if (statementUserName.getText().toString().equals("")) {
                Toast.makeText(UserSearchV2Activity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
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
                // Clearing the field restores the unfiltered list; other edits wait for the
                // button.
                if (statementUserName.getText().toString().equals("")) {
                    searchName = "";
                    page = 1;
                    goSearch();
                }
            }
        });
        userTypeRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("searchId", userTypeRecycleBeans.get(position).getKey());
            intent.putExtra("searchName", userTypeRecycleBeans.get(position).getValue());
            setResult(RESULT_OK, intent);
            finish();
        });
        userTypeRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            goSearch();
        });

        // Letters with no section in keyMap are ignored.
        statementUserTypeNavigationView.setOnTouchingWordChangedListener(s -> {
            if (keyMap.containsKey(s)) {
                int pos = keyMap.get(s);
                MoveToPosition((LinearLayoutManager) statementUserTypeRecycle.getLayoutManager(), pos);
            }
        });
    }

    /**
     * Offset 0 puts item n at the top edge of the list rather than just making it visible.
     */
    public static void MoveToPosition(LinearLayoutManager manager, int n) {
        manager.scrollToPositionWithOffset(n, 0);
    }

    private void goSearch() {
        HashMap<String, String> param = new HashMap<>();
        param.put("current", "" + page);
        param.put("size", "" + size);
        param.put("input", searchName);
        if (searchType == 1) {
            userSearchModel.getAgent(this, param);
        } else if (searchType == 2) {
            userSearchModel.getMerchant(this, param);
        } else if (searchType == 3) {
            userSearchModel.getShop(this, param);
        }
    }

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
        // Page 1 replaces the list; later pages are appended.
        if (myPageBean.getCurrent() == 1) {
            userTypeRecycleBeans.clear();
        }
        // Drop section header rows (they carry no pinyin) left by the previous sort().
        for (int i = userTypeRecycleBeans.size() - 1; i >= 0; i--) {
            if (userTypeRecycleBeans.get(i).getPinyin() == null) {
                userTypeRecycleBeans.remove(i);
            }
        }
        userTypeRecycleBeans.addAll(myPageBean.getRecords());
        // Counted after old section rows are removed and before sort adds new ones, so only real
        // records are compared: with total 12 and size 10, page 1 leaves 10 and loading continues,
        // and page 2 leaves 12 and load-more ends.
        if (userTypeRecycleBeans.size() >= myPageBean.getTotal()) {
            userTypeRecycleAdapter.loadMoreEnd();
        } else {
            userTypeRecycleAdapter.loadMoreComplete();
        }
        // Runs after every page, so all loaded rows are reordered together and section rows are
        // rebuilt from scratch.
        sort();
        userTypeRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * The comparator requires every row to have a non-null pinyin, which the loop above sets
     * before sorting; rows keep their server order only where pinyin strings are equal.
     */
    private void sort() {
        for (int i = 0; i < userTypeRecycleBeans.size(); i++) {
            Hanyu hanyu = new Hanyu();
            String pinyin = hanyu.getStringPinYin(userTypeRecycleBeans.get(i).getValue());
            userTypeRecycleBeans.get(i).setPinyin(pinyin);
        }
        Collections.sort(userTypeRecycleBeans, new Comparator<SimpleMapBean>() {
            @Override
            public int compare(SimpleMapBean simpleMapBean, SimpleMapBean s2) {
                return simpleMapBean.getPinyin().compareTo(s2.getPinyin());
            }
        });
        String[] index = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        // Cleared because every call moves rows and re-inserts headers, so old positions are
        // stale.
        keyMap.clear();
        // insert a section header before the first entry of each letter; +1 skips the "全部" header view
        for (int i = 0; i < index.length; i++) {
            for (int j = 0; j < userTypeRecycleBeans.size(); j++) {
                // Letters are matched in lower case, so a pinyin that begins with anything other
                // than a lowercase a–z gets no section row and no keyMap entry. Example: sorted
                // "anhui", "bao", "beijing" gives A at index 0 (keyMap 1), then B, found at index
                // 2 after the shift, with keyMap 3.
                if (userTypeRecycleBeans.get(j).getPinyin() != null && userTypeRecycleBeans.get(j).getPinyin().startsWith(index[i].toLowerCase())) {
                    SimpleMapBean simpleMapBean = new SimpleMapBean(true, index[i]);
                    userTypeRecycleBeans.add(j, simpleMapBean);
                    keyMap.put(index[i], j + 1);
                    break;
                }
            }
        }
    }
}
