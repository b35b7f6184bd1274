/*
 * Lists distributor applications page by page and lets the user agree to or refuse each one.
 * freshData requests the page held in page, ten records per page, from DistributorFormModel, with
 * this activity as listener. The success callback appends the records, or starts over on page 1,
 * and tells the adapter whether more pages remain. The adapter's load-more hook advances page. A
 * successful agree or refuse resets page to 1 so the list reloads from the start.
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
import com.beldebex.wipesstore.adapter.DistributorFormRecycleAdapter;
import com.beldebex.wipesstore.bean.DistributorFormRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.model.DistributorFormModel;
import com.beldebex.wipesstore.newsListener.DistributorFormNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DistributorFormActivity extends BaseActivity implements DistributorFormNewsListener {

    @BindView(R.id.distributor_form_recycle)
    RecyclerView distributorFormRecycle;

    List<DistributorFormRecycleBean> recordsBeans = new ArrayList<>();
    DistributorFormRecycleAdapter distributorFormRecycleAdapter;

    DistributorFormModel distributorFormModel = new DistributorFormModel();

    /**
     * The 1-based page number is sent as "current", and size is the page length sent with it.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected int intiLayout() {
        return R.layout.activity_distributor_form;
    }

    @Override
    protected void initView() {
        setTitle("分销商申请记录");

        distributorFormRecycle.setLayoutManager(new LinearLayoutManager(this));
        distributorFormRecycleAdapter = new DistributorFormRecycleAdapter(
                R.layout.distributor_form_recycle_item,
                recordsBeans
        );
        distributorFormRecycle.setAdapter(distributorFormRecycleAdapter);

        // The adapter shows this empty view when recordsBeans holds no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        distributorFormRecycleAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        distributorFormRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
        distributorFormRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A fresh map is made for each click, and the refuse dialog's OK lambda fills this
            // same map later.
            HashMap paramMap = new HashMap<>();
            switch (view.getId()) {
                case R.id.distributor_form_recycle_item_agree:
                    // Agree goes straight to the model with the row's id, with no confirmation
                    // step.
                    paramMap.put("id", recordsBeans.get(position).getId());
                    distributorFormModel.agreeDistributor(this, paramMap);
                    break;
                case R.id.distributor_form_recycle_item_refuse:
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.reason_edit_layout, null);
                    builder.setTitle("拒绝原因");
                    builder.setView(dialogView);
                    EditText et = dialogView.findViewById(R.id.reason_edit_layout_et);
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        paramMap.put("id", recordsBeans.get(position).getId());
                        paramMap.put("reason", et.getText().toString());
                        distributorFormModel.refuseDistributor(this, paramMap);
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> {
                    });
                    builder.show();
                    break;
            }
        });
    }

    @Override
    public void onGetDistributorFormSuccess(MyPageBean<DistributorFormRecycleBean> list) {
        // Page 1, as reported by the response, replaces the list, while later pages are appended.
        if (list.getCurrent() == 1) {
            recordsBeans.clear();
        }
        recordsBeans.addAll(list.getRecords());

        // For example, with a total of 23 and 10 per page, pages 1 and 2 leave 10 and 20 rows and
        // allow more loading, and page 3 reaches 23 and ends it.
        if (recordsBeans.size() >= list.getTotal()) {
            distributorFormRecycleAdapter.loadMoreEnd();
        } else {
            distributorFormRecycleAdapter.loadMoreComplete();
        }
        distributorFormRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAgreeSuccess() {
        // Resetting to page 1 makes the next response clear the list, so changed records are
        // redrawn from the top.
        page = 1;
        freshData();
    }

    @Override
    public void onRefuseSuccess() {
        page = 1;
        freshData();
    }

    private void freshData() {
        HashMap paramMap = new HashMap<>();
        // Both values go as strings, such as "1" and "10" on the first load.
        paramMap.put("current", "" + page);
        paramMap.put("size", "" + size);
        distributorFormModel.getFormList(this, paramMap);
    }
}
