/*
 * Shows a list of error types fetched through ErrorCodeSelectModel and returns the tapped entry to
 * the calling screen. Results come back through the ErrorCodeSelectNewsListener callback, which
 * refills the shared list and refreshes the adapter. initListener uses the adapter that initView
 * creates, so initView must run first.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.ErrorCodeSelectRecycleAdapter;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.model.ErrorCodeSelectModel;
import com.beldebex.wipesstore.newsListener.ErrorCodeSelectNewsListener;

import java.util.ArrayList;
import java.util.List;

public class ErrorCodeSelectActivity extends BaseActivity implements ErrorCodeSelectNewsListener {
    @BindView(R.id.error_code_select_recycle)
    RecyclerView errorCodeSelectRecycle;
    /**
     * Passed to the adapter in initView and only mutated in place afterwards, never reassigned.
     */
    List<NormalMapBean> errorCodeSelectBeans = new ArrayList<>();
    ErrorCodeSelectRecycleAdapter errorCodeSelectRecycleAdapter;
    ErrorCodeSelectModel errorCodeSelectModel = new ErrorCodeSelectModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_error_code_select;
    }

    @Override
    protected void initView() {
        setTitle("选择错误类型");

        errorCodeSelectRecycle.setLayoutManager(new LinearLayoutManager(this));
        errorCodeSelectRecycleAdapter = new ErrorCodeSelectRecycleAdapter(R.layout.error_code_select_recycle_item, errorCodeSelectBeans);
        errorCodeSelectRecycle.setAdapter(errorCodeSelectRecycleAdapter);
    }

    @Override
    public void initData() {
        // Passes this activity as the listener, so the list arrives later in
        // onGetErrorCodeSuccess.
        errorCodeSelectModel.getErrorCodeList(this);
    }

    @Override
    protected void initListener() {
        errorCodeSelectRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Position indexes errorCodeSelectBeans directly, so position 0 returns the
                // synthetic entry whose only field set here is its value.
                intent.putExtra("errorCodeBean", errorCodeSelectBeans.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void onGetErrorCodeSuccess(List<NormalMapBean> list) {
        // The list is cleared before the synthetic entry is prepended, so repeated loads do not
        // duplicate it. For example, three server items give a four-row list with the synthetic
        // entry at index 0.
        errorCodeSelectBeans.clear();
        NormalMapBean normalMapBean = new NormalMapBean();
        normalMapBean.setValue("全部");
        errorCodeSelectBeans.add(normalMapBean);
        errorCodeSelectBeans.addAll(list);
        errorCodeSelectRecycleAdapter.notifyDataSetChanged();
    }
}
