/*
 * Shows the shop list and lets the user add, edit or delete shops. The shops come from
 * BusinessManageModel, which reports back through the BusinessManageNewsListener callbacks on this
 * activity. The list is loaded again on every resume and after each successful delete. Tapping a
 * row opens AddShopActivity in change mode with that row's bean. The add button opens
 * AddShopActivity in build mode. The delete button on a row stores that row's id and then shows a
 * confirmation dialog, which sends the delete.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.BusinessManageAdapter;
import com.beldebex.wipesstore.bean.BusinessManageRecycleBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.BusinessManageModel;
import com.beldebex.wipesstore.newsListener.BusinessManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商家管理
 */
public class BusinessManageActivity extends BaseActivity implements BusinessManageNewsListener {

    @BindView(R.id.business_manage_recycle)
    RecyclerView businessManageRecycle;
    @BindView(R.id.business_manage_add_shop)
    TextView businessManageAddShop;
    @BindView(R.id.business_manage_back)
    ImageView businessManageBack;


    BusinessManageAdapter businessManageAdapter;
    /**
     * The adapter is given this same list instance, so the list is refilled in place rather than
     * replaced. If the field were given a new list, the adapter would keep showing the old one.
     */
    List<BusinessManageRecycleBean.ListBean> listBeans = new ArrayList<>();

    BusinessManageModel businessManageModel = new BusinessManageModel();
    AlertDialog alertDialog;
    /**
     * Set by the row's delete button just before the dialog is shown, and read when the user
     * confirms. This is how the dialog knows which shop to delete.
     */
    private String deleteId;

    @Override
    protected int intiLayout() {
        return R.layout.activity_business_manage;
    }

    @Override
    public void initData() {


        // Asynchronous; the result arrives through onGetShopListSuccess.
        businessManageModel.getShopList(this);
    }


    @Override
    protected void initView() {



        businessManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Starts out empty and is filled when onGetShopListSuccess runs.
        businessManageAdapter = new BusinessManageAdapter(R.layout.business_manage_recycle_item, listBeans);
        businessManageRecycle.setAdapter(businessManageAdapter);


        // Built once here and reused for every delete. It must exist before initListener's delete
        // handler calls show().
        makeDialog();
    }

    private void makeDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("确认删除吗？");

        builder.setPositiveButton("确认", (dialog, which) -> {

            //去删除商家信息
            HashMap<String, String> map = new HashMap<>();
            // The request carries only the shop id under the key "id". It is whatever deleteId
            // held when the dialog opened.
            map.put("id", deleteId);
            // On success the model calls onDeleteShopSuccess, which reloads the list.
            businessManageModel.deleteShop(BusinessManageActivity.this,map);

        });

        builder.setNegativeButton("取消", (dialog, which) -> {

        });

        alertDialog = builder.create();

    }

    @Override
    protected void initListener() {

        businessManageBack.setOnClickListener(view -> finish());

        // CompileTypeEnum.build tells AddShopActivity to create a shop. Row taps pass
        // CompileTypeEnum.change together with the shop bean.
        businessManageAddShop.setOnClickListener(view -> startActivity(new Intent(this, AddShopActivity.class)
                .putExtra("compileType", CompileTypeEnum.build)
        ));

        businessManageAdapter.setOnItemClickListener((adapter, view, position) -> {

            startActivity(new Intent(this,AddShopActivity.class)
                    .putExtra("compileType", CompileTypeEnum.change)
                    .putExtra("shopBean",listBeans.get(position))
            );

        });

        businessManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Other child views of the row are ignored; only the delete button opens the dialog.
            if(view.getId()==R.id.business_manage_recycle_item_delete){
                deleteId=listBeans.get(position).getId();
                alertDialog.show();
            }
        });

    }

    @Override
    public void onGetShopListSuccess(BusinessManageRecycleBean businessManageRecycleBeans) {
        // Clearing before addAll replaces the whole list, so an empty result empties the screen.
        listBeans.clear();
        listBeans.addAll(businessManageRecycleBeans.getList());
        businessManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteShopSuccess() {

        // The list is fetched again so the deleted shop disappears.
        businessManageModel.getShopList(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows changes made in AddShopActivity once the user returns to this
        // screen.
        initData();
    }
}
