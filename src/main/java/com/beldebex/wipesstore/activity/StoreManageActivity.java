/*
 * Lists the stores matching a set of optional filters, page by page, and lets the user search,
 * refresh, export, call, edit, delete or add stores. Every filter lives in a field; `freshData`
 * turns the non-null ones into a request map and `onGetStoreListSuccess` merges the returned page
 * into `storeManageRecycleBeans`, the list the adapter shows. The filter screens return through
 * `onActivityResult`, which updates a field and its label. Export builds the same map without
 * paging, and the download callbacks `onFinish` and `onError` close the loading dialog. With
 * `resultMode` 1, tapping a row returns that store's id to the caller instead of opening its
 * details.
 */
package com.beldebex.wipesstore.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.StoreManageRecycleAdapter;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StoreManageRecycleBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.common.RequestCode;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.FileDownLoadModel;
import com.beldebex.wipesstore.model.StoreManageModel;
import com.beldebex.wipesstore.newsListener.DownloadFileListener;
import com.beldebex.wipesstore.newsListener.StoreManageNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.utils.PopMakeUtil;
import com.beldebex.wipesstore.view.MyLoadingDialog;
import com.beldebex.wipesstore.view.MyReminderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreManageActivity extends BaseActivity implements StoreManageNewsListener, DownloadFileListener {
    /**
     * Read from the intent extra; it sets the add button's visibility, and `onGetStoreListSuccess`
     * may hide the button again once a shop has 10 stores.
     */
    private boolean canAddStore;
    /**
     * Search text sent as "input"; null rather than empty, so a blank search adds no key.
     */
    private String search;
    /**
     * Each filter id stays null until a selection screen returns one, and null filters are left
     * out of the request.
     */
    private String agentId;
    private String shopId;
    private String shopName;
    private String regionId;
    private String sceneId;
    private String storeType;

    /**
     * Read from the intent; 1 makes a row tap return the store id as the activity result, while
     * any other value opens the detail screen.
     */
    private int resultMode = 0;
    /**
     * Page number sent as "current"; reset to 1 on refresh, search, delete and resume, and
     * incremented only by load-more.
     */
    private int page = 1;
    private int size = 20;


    @BindView(R.id.store_manage_recycle)
    RecyclerView storeManageRecycle;
    @BindView(R.id.store_manage_search_content)
    EditText storeManageSearchContent;
    @BindView(R.id.store_manage_refresh)
    SwipeRefreshLayout storeManageRefresh;
    @BindView(R.id.store_manage_add_store)
    TextView storeManageAddStore;


    @BindView(R.id.store_manage_pram_area)
    TextView storeManagePramArea;
    @BindView(R.id.store_manage_pram_admin)
    TextView storeManagePramAdmin;
    @BindView(R.id.store_manage_pram_scene)
    TextView storeManagePramScene;
    @BindView(R.id.store_manage_pram_type)
    TextView storeManagePramType;


    PopupWindow addStorePop;
    //弹窗
    TextView addStorePopAdd;
    TextView addStorePopSelect;

    MyLoadingDialog myLoadingDialog;

    StoreManageRecycleAdapter storeManageRecycleAdapter;
    List<StoreManageRecycleBean.RecordsBean> storeManageRecycleBeans = new ArrayList<>();
    StoreManageModel storeManageModel = new StoreManageModel();

    FileDownLoadModel fileDownLoadModel = new FileDownLoadModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_store_manage;
    }

    @Override
    protected void initView() {
        setTitle("店铺管理");
        // Export is refused when nothing is loaded; otherwise it sends the current filters without
        // "current" or "size", so the request is not limited to the loaded pages.
        setTitleRight("导出", titleView -> {
            if (storeManageRecycleBeans.size() == 0) {
                MyReminderDialog myReminderDialog = new MyReminderDialog(this);
                myReminderDialog.setTitle("没有数据可以导出");
                myReminderDialog.setCommitClickListener(dismiss -> myReminderDialog.dismiss());
                myReminderDialog.show();
            }else {
                HashMap<String, String> pram = new HashMap<>();
                if (shopId != null) {
                    pram.put("merchantId", shopId);
                }
                if (regionId != null) {
                    pram.put("regionId", regionId);
                }
                if (agentId != null) {
                    pram.put("agentId", agentId);
                }
                if (sceneId != null) {
                    pram.put("sceneTypeId", sceneId);
                }
                if(search!=null){
                    pram.put("input", search);
                }
                if (storeType != null) {
                    pram.put("type", storeType);
                }

                // Saves the result as an .xls file under the external storage root in
                // "/Protocol/"; `onFinish` or `onError` later closes the loading dialog shown
                // below.
                fileDownLoadModel.fileDownLoad(this, MyUrl.storeListFile,
                        pram,  Environment.getExternalStorageDirectory().getAbsolutePath() +"/Protocol/", "店铺列表.xls");


                myLoadingDialog.show();
            }
        });

        // The intent's flags decide row-tap behaviour and whether adding stores is offered.
        resultMode = getIntent().getIntExtra("resultMode", 0);

        canAddStore = getIntent().getBooleanExtra("canAddStore", false);
        if (!canAddStore) {
            storeManageAddStore.setVisibility(View.GONE);
        } else {
            storeManageAddStore.setVisibility(View.VISIBLE);
        }
        myLoadingDialog = new MyLoadingDialog(this);
        myLoadingDialog.setCanceledOnTouchOutside(false);

        // The popup content is inflated here, outside the activity layout, so its two buttons get
        // their listeners in `initListener` rather than through the view binding.
        View contentView = LayoutInflater.from(this).inflate(R.layout.add_store_pop, null);
        addStorePop = PopMakeUtil.makeNormalPop(this, contentView);
        addStorePopAdd = contentView.findViewById(R.id.add_store_pop_add);
        addStorePopSelect = contentView.findViewById(R.id.add_store_pop_select);

        SharedPreferences sharedPreferences = this.getSharedPreferences("WipesStore", Context.MODE_PRIVATE);
        // The stored user type defaults to 1 when absent; administrators do not get the admin
        // filter.
        if (sharedPreferences.getInt("userTypeCode", 1) == UserTypeEnum.administrator.getCode()) {
            storeManagePramAdmin.setVisibility(View.GONE);
        }


        storeManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list instance that `onGetStoreListSuccess` clears and
        // refills, so that method only has to notify it.
        storeManageRecycleAdapter = new StoreManageRecycleAdapter(R.layout.store_manage_recycle_item, storeManageRecycleBeans);
        storeManageRecycle.setAdapter(storeManageRecycleAdapter);


    }

    @Override
    public void initData() {
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
    }

    @Override
    protected void initListener() {
        // Relies on `initView` having already created the popup views and the adapter; both
        // buttons go through `onViewClick`.
        addStorePopAdd.setOnClickListener(this::onViewClick);
        addStorePopSelect.setOnClickListener(this::onViewClick);


        storeManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.store_manage_recycle_item_delete:
                    //删除
                    MyReminderDialog myReminderDialog = new MyReminderDialog(this);
                    myReminderDialog.setTitle("确认删除该店铺吗?");
                    myReminderDialog.setMessage("删除店铺将会同步删除与该店铺关联的商家");
                    myReminderDialog.setCancelClickListener(dismiss -> myReminderDialog.dismiss());
                    // The row's id is read when the dialog is confirmed; a successful delete
                    // reloads from page 1 in `onDeleteStoreSuccess`.
                    myReminderDialog.setCommitClickListener(dismiss -> {
                        HashMap<String, String> pram = new HashMap<>();
                        pram.put("id", storeManageRecycleBeans.get(position).getId());
                        storeManageModel.deleteStore(this, pram);
                        myReminderDialog.dismiss();
                    });
                    myReminderDialog.show();

                    break;
                case R.id.store_manage_recycle_item_compile:
                    //编辑店铺
                    startActivity(new Intent(this, StoreDetailActivity.class)
                            .putExtra("storeId", storeManageRecycleBeans.get(position).getId()));
                    break;
                case R.id.store_manage_recycle_item_store_phone:
                    // The call is skipped when the store has no phone number.
                    if (storeManageRecycleBeans.get(position).getPhone() != null){
                        MyUtils.callPhone(this,storeManageRecycleBeans.get(position).getPhone());
                    }
                    break;
                case R.id.store_manage_recycle_item_content_ll:

                    if (resultMode == 1) {
                        //选择模式-选择了该店铺
                        Intent intent = new Intent();
                        intent.putExtra("storeId", storeManageRecycleBeans.get(position).getId());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        //查看详情
                        startActivity(new Intent(this, StoreDetailActivity.class)
                                .putExtra("storeId", storeManageRecycleBeans.get(position).getId()));
                    }
                    break;
            }
        });

        // Load-more asks for the next page; `onGetStoreListSuccess` appends it because its current
        // page is not 1.
        storeManageRecycleAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            freshData();
        });

        storeManageRefresh.setOnRefreshListener(() -> {
            page = 1;
            freshData();
        });
    }

    @OnClick({R.id.store_manage_search_bt, R.id.store_manage_add_store,
            R.id.store_manage_pram_admin, R.id.store_manage_pram_area,
            R.id.store_manage_pram_scene, R.id.store_manage_pram_type})
    public void onViewClick(View view) {
        // Handles the buttons bound through the annotation as well as the two popup buttons wired
        // in `initListener`.
        switch (view.getId()) {
            case R.id.add_store_pop_select:
                addStorePop.dismiss();
                // Limits the selection to the free places under 10 stores per shop, e.g. 7 loaded
                // stores leave 3 to select.
                startActivity(new Intent(this, AddShopSelectStoreActivity.class)
                        .putExtra("hasReturn", false)
                        .putExtra("canSelectNumber", 10 - storeManageRecycleBeans.size())
                        .putExtra("shopId", shopId));
                break;
            case R.id.add_store_pop_add:
                addStorePop.dismiss();
                startActivity(new Intent(this, AddStoreActivity.class)
                        .putExtra("shopId", shopId)
                        .putExtra("shopName", shopName)
                        .putExtra("compileType", CompileTypeEnum.build));
                break;
            case R.id.store_manage_add_store:
                // Without a shop the add screen opens directly; with one, the popup offers to
                // select existing stores or create a new one.
                if (shopId == null) {
                    startActivity(new Intent(this, AddStoreActivity.class)
                            .putExtra("compileType", CompileTypeEnum.build));
                } else {
                    PopMakeUtil.showBottomPop(this, storeManageAddStore, addStorePop);
                }
                break;
            case R.id.store_manage_search_bt:
                // A blank search box clears the search filter, and any search starts again at page
                // 1.
                if (storeManageSearchContent.getText().toString().equals("")) {
                    search = null;
                } else {
                    search = storeManageSearchContent.getText().toString();
                }
                page = 1;
                freshData();
                break;
            case R.id.store_manage_pram_admin:

                startActivityForResult(new Intent(this, UserSearchV2Activity.class)
                        .putExtra("searchType", 1), RequestCode.AGENT_REQUEST_CODE);

                break;

            case R.id.store_manage_pram_type:
                // Passes the current type so the picker can show it; its result is matched by the
                // literal code 102 in `onActivityResult`.
                startActivityForResult(new Intent(this, StoreTypeSelectActivity.class)
                        .putExtra("storeType", storeType), 102);
                break;
            case R.id.store_manage_pram_area:
                // The request codes are matched in onActivityResult.
                startActivityForResult(new Intent(this, AgentAreaSelectActivity.class).putExtra("isQueryPram", true), RequestCode.AREA_REQUEST_CODE);
                break;
            case R.id.store_manage_pram_scene:
                startActivityForResult(new Intent(this, SceneSelectActivity.class)
                        .putExtra("isQueryPram", true), RequestCode.SCENE_REQUEST_CODE);
                break;
        }
    }


    @Override
    public void onAddStoreSuccess() {

    }

    @Override
    public void onGetStoreListSuccess(StoreManageRecycleBean storeManageRecycleBean) {
        // Page 1 replaces the list and later pages are appended. With a total of 45 and size 20,
        // pages 1 and 2 give 20 and 40 items and `loadMoreComplete`, and page 3 reaches 45, so
        // `loadMoreEnd` stops further loading.
        if (storeManageRecycleBean.getCurrent() == 1) {
            storeManageRecycleBeans.clear();
        }
        storeManageRecycleBeans.addAll(storeManageRecycleBean.getRecords());
        if (storeManageRecycleBeans.size() >= storeManageRecycleBean.getTotal()) {
            storeManageRecycleAdapter.loadMoreEnd();
        } else {
            storeManageRecycleAdapter.loadMoreComplete();
        }

        storeManageRecycleAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh spinner once data arrives.
        if (storeManageRefresh.isRefreshing()) {
            storeManageRefresh.setRefreshing(false);
        }
        // A shop is limited to 10 stores here, matching the count passed as "canSelectNumber";
        // when the limit is not reached, the button is shown again only if adding was allowed.
        if (shopId != null && storeManageRecycleBeans.size() >= 10) {
            //不可增加
            storeManageAddStore.setVisibility(View.GONE);
        } else if (canAddStore) {
            storeManageAddStore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onChangeStoreSuccess() {

    }

    @Override
    public void onDeleteStoreSuccess() {
        // Reloads from the first page so that the removed store drops out of the list and the
        // total is recounted.
        page = 1;
        freshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back into view, including after the add, edit and detail
        // screens, so the list always restarts at page 1.
        page = 1;
        freshData();
    }

    private void freshData() {
        // Only non-null filters are sent, then the page number and the fixed page size of 20.
        HashMap<String, String> pram = new HashMap<>();
        if (shopId != null) {
            pram.put("merchantId", shopId);
        }
        if (regionId != null) {
            pram.put("regionId", regionId);
        }
        if (agentId != null) {
            pram.put("agentId", agentId);
        }
        if (sceneId != null) {
            pram.put("sceneTypeId", sceneId);
        }
        if(search!=null){
            pram.put("input", search);
        }
        if (storeType != null) {
            pram.put("type", storeType);
        }
        pram.put("current", page + "");
        pram.put("size", size + "");
        storeManageModel.getStoreList(this, pram);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than `RESULT_OK` are ignored, so backing out of a filter screen keeps the
        // current filter.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.AGENT_REQUEST_CODE:
                    // Each filter case stores the returned id and shows either the returned name
                    // or, when the id is null, the filter's default label, which clears that
                    // filter. The new filter is not applied here; `onResume` reloads the list when
                    // this screen becomes visible again.
                    agentId = data.getStringExtra("searchId");
                    if (agentId == null) {
                        storeManagePramAdmin.setText("管理员");
                    } else {
                        storeManagePramAdmin.setText(data.getStringExtra("searchName"));
                    }
                    break;
                case RequestCode.AREA_REQUEST_CODE:
                    NormalMapBean agentAreaBean = (NormalMapBean) data.getSerializableExtra("agentAreaBean");
                    // The extra is cast and dereferenced directly, so this branch needs the area
                    // screen to return a `NormalMapBean`.
                    regionId = agentAreaBean.getKey();
                    if (regionId == null) {
                        storeManagePramArea.setText("区域");
                    } else {
                        storeManagePramArea.setText(agentAreaBean.getValue());
                    }
                    break;

                case RequestCode.SCENE_REQUEST_CODE:
                    sceneId = data.getStringExtra("industryId");
                    if (sceneId == null) {
                        storeManagePramScene.setText("场景");
                    } else {
                        storeManagePramScene.setText(data.getStringExtra("industryName"));
                    }
                    break;

                case 102:
                    // Type "1" and "2" have their own labels.
                    storeType = data.getStringExtra("storeType");
                    if (storeType == null) {
                        storeManagePramType.setText("店铺类型");
                    } else if (storeType.equals("1")) {
                        storeManagePramType.setText("专用型");
                    } else if (storeType.equals("2")) {
                        storeManagePramType.setText("共享型");
                    }
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish(Uri uri) {
        // Offers the downloaded spreadsheet to other apps through a send chooser, granting read
        // access to its URI.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("application/vnd.ms-excel");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);

        if (myLoadingDialog.isShowing()) {
            myLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String msg) {
        // On failure the loading dialog is closed.
        if (myLoadingDialog.isShowing()) {
            myLoadingDialog.dismiss();
        }
    }

}
