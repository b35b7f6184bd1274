/*
 * Lists maintenance staff page by page. freshData sends the current page and a fixed size of 10 to
 * MaintenanceManManageModel. onGetMaintenanceManListSuccess replaces the list for page 1 or
 * appends later pages, and ends load-more once the list reaches the reported total. Resume,
 * pull-to-refresh, delete and default change all reset to page 1 and reload, while load-more
 * advances the page. Row controls delete after confirmation, set the default, open the edit
 * screen, or, when started with isNext 1, return the tapped record as the result.
 */
package com.beldebex.wipesstore.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MaintenanceManManageRecycleAdapter;
import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.model.MaintenanceManManageModel;
import com.beldebex.wipesstore.newsListener.MaintenanceManManageNewsListener;
import com.beldebex.wipesstore.view.MyReminderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaintenanceManManageActivity extends BaseActivity implements MaintenanceManManageNewsListener {
    @BindView(R.id.maintenance_man_manage_recycle)
    RecyclerView maintenanceManManageRecycle;
    List<MaintenanceManManageRecycleBean.RecordsBean> maintenanceManManageRecycleBeans = new ArrayList<>();
    MaintenanceManManageRecycleAdapter maintenanceManManageRecycleAdapter;
    @BindView(R.id.maintenance_man_manage_add)
    TextView maintenanceManManageAdd;
    @BindView(R.id.maintenance_man_manage_fresh)
    SwipeRefreshLayout maintenanceManManageFresh;

    MaintenanceManManageModel maintenanceManManageModel = new MaintenanceManManageModel();
    /**
     * Decided in initView from the stored user type and handed to the adapter constructor, so it
     * is fixed for the adapter's lifetime.
     */
    private boolean canDelete = false;
    /**
     * One-based page number, sent as "current".
     */
    private int page = 1;
    private int size = 10;
    /**
     * Read from the "isNext" extra, defaulting to 0. A value of 1 makes a row tap return that
     * record.
     */
    private int isNext;

    @Override
    protected int intiLayout() {
        return R.layout.activity_maintenance_man_manage;
    }

    @Override
    protected void initView() {

        setTitle("维修员");
        // The right label names what the next tap does, and notifyDataSetChanged redraws every row
        // in the new edit state.
        setTitleRight("管理", (view) -> {
            if (maintenanceManManageRecycleAdapter.isCompile()) {
                maintenanceManManageRecycleAdapter.setCompile(false);
                maintenanceManManageRecycleAdapter.notifyDataSetChanged();
                setTitleRight("管理");
            } else {
                maintenanceManManageRecycleAdapter.setCompile(true);
                maintenanceManManageRecycleAdapter.notifyDataSetChanged();
                setTitleRight("完成");
            }
        });
        // Reads userTypeCode from the "WipesStore" preferences with default 1. Only the agent code
        // shows the add button and enables deletion.
        if (getSharedPreferences("WipesStore", Context.MODE_PRIVATE).getInt("userTypeCode", 1) == UserTypeEnum.agent.getCode()) {
            maintenanceManManageAdd.setVisibility(View.VISIBLE);
            canDelete = true;
        } else {
            maintenanceManManageAdd.setVisibility(View.GONE);
            canDelete = false;
        }

        maintenanceManManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        maintenanceManManageRecycleAdapter = new MaintenanceManManageRecycleAdapter(canDelete, R.layout.maintenance_man_manage_recycle_item, maintenanceManManageRecycleBeans);
        maintenanceManManageRecycle.setAdapter(maintenanceManManageRecycleAdapter);
    }

    @Override
    public void initData() {
        isNext = getIntent().getIntExtra("isNext", 0);
    }

    @Override
    protected void initListener() {
        //item子View点击事件
        maintenanceManManageRecycleAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.maintenance_man_manage_recycle_item_delete:
                    // The id is looked up at confirm time from the list, using the position
                    // captured when the row was tapped.
                    MyReminderDialog dialog = new MyReminderDialog(this);
                    dialog.setTitle("提示");
                    dialog.setMessage("确认删除吗？");
                    dialog.setCancelClickListener((View view1) -> dialog.dismiss());
                    dialog.setCommitClickListener((View view1) -> {
                        HashMap<String, String> map1 = new HashMap<String, String>();
                        map1.put("id", maintenanceManManageRecycleBeans.get(position).getId());
                        maintenanceManManageModel.deleteMaintenanceMan(this, map1);
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
                case R.id.maintenance_man_manage_recycle_item_rb:
                    // Success triggers onChangeDefaultSuccess, which reloads from page 1.
                    HashMap<String, String> map2 = new HashMap<String, String>();
                    map2.put("id", maintenanceManManageRecycleBeans.get(position).getId());
                    maintenanceManManageModel.changeDefaultMaintenanceMan(this, map2);
                    break;
                case R.id.maintenance_man_manage_recycle_item_ll:
                    // Outside picker mode, a row tap does nothing.
                    if (isNext == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("maintenanceManManageRecycleBean", maintenanceManManageRecycleBeans.get(position));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                    break;
                case R.id.maintenance_man_manage_recycle_item_compile:
                    // Type 1 plus the row's bean opens the edit screen. The list reloads on return
                    // through onResume.
                    startActivity(new Intent(this, AddMaintenanceManActivity.class)
                            .putExtra("type", 1)
                            .putExtra("maintenanceManManageRecycleBean", maintenanceManManageRecycleBeans.get(position)));
                    break;
            }
        });

        //加载更多监听
        maintenanceManManageRecycleAdapter.setOnLoadMoreListener(() -> {
            // Advances to the next page. Its response has current above 1, so it is appended
            // rather than replacing the list.
            page++;
            freshData();
        });

        //下拉刷新监听
        maintenanceManManageFresh.setOnRefreshListener(() -> {
            // The refresh spinner is turned off in the success callback.
            page = 1;
            freshData();
        });

    }

    @OnClick({R.id.maintenance_man_manage_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.maintenance_man_manage_add:
                startActivity(new Intent(this, AddMaintenanceManActivity.class));
                break;
        }
    }

    @Override
    public void onGetMaintenanceManListSuccess(MaintenanceManManageRecycleBean bean) {
        // With total 25 and size 10: page 1 leaves 10 items, so load-more completes; page 2 gives
        // 20; page 3 gives 25, and 25 >= 25 ends load-more. A total of 0 ends it at once.
        if (bean.getCurrent() == 1) {
            maintenanceManManageRecycleBeans.clear();
        }
        maintenanceManManageRecycleBeans.addAll(bean.getRecords());
        if (maintenanceManManageRecycleBeans.size() >= bean.getTotal()) {
            maintenanceManManageRecycleAdapter.loadMoreEnd();
        } else {
            maintenanceManManageRecycleAdapter.loadMoreComplete();
        }
        maintenanceManManageRecycleAdapter.notifyDataSetChanged();
        if (maintenanceManManageFresh.isRefreshing()) {
            maintenanceManManageFresh.setRefreshing(false);
        }
    }

    @Override
    public void onAddMaintenanceManSuccess() {

    }

    @Override
    public void onDeleteMaintenanceManSuccess() {
        // Reloads from the first page. Only a response with current 1 replaces the list.
        page = 1;
        freshData();
    }

    @Override
    public void onChangeDefaultSuccess() {
        // Reloads from page 1 so the new default shows in the first page.
        page = 1;
        freshData();

    }

    @Override
    public void onGetDefaultSuccess(MaintenanceManManageRecycleBean.RecordsBean bean) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so staff added or edited in AddMaintenanceManActivity show on
        // return.
        page = 1;
        freshData();
    }

    /**
     * Sends both values as strings. For example, page 2 becomes current "2" with size "10".
     */
    private void freshData() {
        HashMap<String, String> map1 = new HashMap<String, String>();
        map1.put("current", "" + page);
        map1.put("size", "" + size);
        maintenanceManManageModel.maintenanceManList(this, map1);
    }
}
