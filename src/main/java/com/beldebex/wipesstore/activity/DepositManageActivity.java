/*
 * Shows per-product deposits in a list and lets the user edit one through a dialog. The list is
 * requested from DepositManageModel, with this activity passed in as the listener.
 * onGetMachineDepositSuccess replaces the list contents, and onEditDepositSuccess requests the
 * list again so the edited value appears. The same bean list object given to the adapter is
 * updated in place.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.DepositManageRecycleAdapter;
import com.beldebex.wipesstore.bean.DepositManageRecycleBean;
import com.beldebex.wipesstore.model.DepositManageModel;
import com.beldebex.wipesstore.newsListener.DepositManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepositManageActivity extends BaseActivity implements DepositManageNewsListener {

    @BindView(R.id.deposit_manage_recycle)
    RecyclerView depositManageRecycle;
    DepositManageRecycleAdapter depositManageRecycleAdapter;

    List<DepositManageRecycleBean> depositManageRecycleBeans = new ArrayList<>();

    /**
     * One model instance serves both the list request and the edit request.
     */
    DepositManageModel depositManageModel = new DepositManageModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_deposit_manage;
    }

    @Override
    protected void initView() {
        setTitle("押金管理");

        depositManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with the bean list object itself, which the callbacks below refill.
        depositManageRecycleAdapter = new DepositManageRecycleAdapter(
                R.layout.deposit_manage_recycle_item,
                depositManageRecycleBeans
        );

        depositManageRecycle.setAdapter(depositManageRecycleAdapter);
    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        depositManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.deposit_manage_recycle_item_commit:
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.price_edit_layout, null);
                    builder.setTitle("编辑产品押金");
                    builder.setView(dialogView);
                    EditText et = dialogView.findViewById(R.id.price_edit_layout_et);
                    // The dialog opens prefilled with the row's current deposit string.
                    et.setText(depositManageRecycleBeans.get(position).getDeposit());

                    builder.setPositiveButton("确定", (dialog, which) -> {
                        HashMap<String, String> paramMap = new HashMap<>();
                        // The row is looked up again by its position when OK is pressed; specSn
                        // identifies the product, and deposit is the text as typed.
                        paramMap.put("specSn", depositManageRecycleBeans.get(position).getSpecSn());
                        paramMap.put("deposit", et.getText().toString());
                        depositManageModel.depositEdit(this, paramMap);
                    });
                    // Cancel has no action beyond the dialog's default dismissal.
                    builder.setNegativeButton("取消", (dialog, which) -> {
                    });
                    builder.show();
                    break;
            }
        });
    }

    @Override
    public void onGetAgentModelType(String type) {

    }

    @Override
    public void onGetMachineDepositSuccess(List<DepositManageRecycleBean> list) {
        // Clearing and refilling the list, rather than reassigning it, keeps the list object the
        // adapter was given in initView.
        depositManageRecycleBeans.clear();
        depositManageRecycleBeans.addAll(list);
        depositManageRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEditDepositSuccess() {
        // Reloads the whole list rather than patching only the edited row.
        freshData();
    }

    private void freshData() {
        depositManageModel.getDepositManageDetail(this);
    }
}
