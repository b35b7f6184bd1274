/*
 * Lets the user search accounts by name and bind one of them to the shop named in the launching
 * intent. A submitted, non-empty query is stored in query and sent by freshData. Results arrive in
 * onGetWeChatMpListSuccess, which refills the list the adapter was built on. Tapping a row opens a
 * dialog for a daily count; a valid count sends a bind request with the row's id, the count and
 * shopId, and success closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.WeChatMpManageRecycleAdapter;
import com.beldebex.wipesstore.bean.WeChatMpManageRecycleBean;
import com.beldebex.wipesstore.model.WeChatMpManageModel;
import com.beldebex.wipesstore.newsListener.WeChatMpManageNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeChatMpManageActivity extends BaseActivity implements WeChatMpManageNewsListener {
    @BindView(R.id.we_chat_mp_manage_search)
    SearchView weChatMpManageSearch;
    @BindView(R.id.we_chat_mp_manage_recycle)
    RecyclerView weChatMpManageRecycle;

    WeChatMpManageRecycleAdapter weChatMpManageRecycleAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned; item
     * positions index into it.
     */
    List<WeChatMpManageRecycleBean> weChatMpManageRecycleBeans = new ArrayList<>();

    WeChatMpManageModel weChatMpManageModel = new WeChatMpManageModel();

    private String query;
    private String shopId;

    @Override
    protected int intiLayout() {
        return R.layout.activity_we_chat_mp_manage;
    }

    @Override
    protected void initView() {
        setTitle("公众号搜索");
        shopId = getIntent().getStringExtra("shopId");

        weChatMpManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        weChatMpManageRecycleAdapter = new WeChatMpManageRecycleAdapter(R.layout.we_chat_mp_manage_recycle_item, weChatMpManageRecycleBeans);
        weChatMpManageRecycle.setAdapter(weChatMpManageRecycleAdapter);
    }

    /**
     * Nothing loads on start; the list stays empty until a search is submitted.
     */
    @Override
    public void initData() { }

    @Override
    protected void initListener() {
        weChatMpManageSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty submit shows a toast and keeps the previous query and results.
                if (!s.equals("")){
                    query = s;
                    freshData();
                } else {
                    Toast.makeText(MyApplication.context, "内容不能为空", Toast.LENGTH_SHORT).show();
                }
                // Returning true marks the submit as handled, so SearchView does not take its
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to SearchView's default handling; no request is
                // sent until submit.
                return false;
            }
        });

        weChatMpManageRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(WeChatMpManageActivity.this);
            builder.setTitle("每日送巾条数");
            EditText number = new EditText(WeChatMpManageActivity.this);
            // The numeric input class only shapes the keyboard; the value is still checked on
            // confirm.
            number.setInputType(InputType.TYPE_CLASS_NUMBER);
            builder.setView(number);
            builder.setPositiveButton("确认", ((dialog, which) -> {
                // Example: "05" passes as 5, while "0", "00" and blank text are rejected with a
                // toast. The text is sent as typed, so "05" goes out unchanged.
                if (!number.getText().toString().equals("") && isNonZeroNumber(number.getText().toString())){
                    HashMap<String, String> params = new HashMap<>();
                    // position comes from the adapter, so it refers to the list as last refreshed.
                    params.put("appInfoId", weChatMpManageRecycleBeans.get(position).getId());
                    params.put("freeNumber", number.getText().toString());
                    params.put("shopId", shopId);
                    weChatMpManageModel.BindWeChatMp(WeChatMpManageActivity.this, params);
                } else {
                    Toast.makeText(MyApplication.context, "每日送巾条数不能为空或为0", Toast.LENGTH_SHORT).show();
                }
            }));
            builder.setNegativeButton("取消", (dialog, which) -> { });
            builder.show();
        });
    }

    private void freshData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("name", query);
        weChatMpManageModel.WeChatMpManageList(this, params);
    }

    /**
     * Any text that parses to an int other than zero passes. Text that does not parse, including
     * digits beyond int range such as 9999999999, returns false instead of throwing.
     */
    private static boolean isNonZeroNumber(String text) {
        try {
            return Integer.parseInt(text) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onGetWeChatMpListSuccess(List<WeChatMpManageRecycleBean> weChatMpList) {
        // Clearing and refilling keeps the adapter's reference valid; notifyDataSetChanged then
        // redraws every row.
        weChatMpManageRecycleBeans.clear();
        weChatMpManageRecycleBeans.addAll(weChatMpList);
        weChatMpManageRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindWeChatMpSuccess() {
        Toast.makeText(MyApplication.context, "绑定成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
