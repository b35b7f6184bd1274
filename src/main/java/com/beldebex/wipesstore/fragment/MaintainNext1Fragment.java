/*
 * Lists maintenance items that are awaiting work and opens one in the detail screen with finished
 * set to false. The await list is fetched on every onResume and on each swipe-to-refresh, both
 * through the same model call. onMaintainAwaitListSuccess replaces the shared list's contents,
 * notifies the adapter and stops the refresh spinner. initData does nothing, so resuming is the
 * only initial load.
 */
package com.beldebex.wipesstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.MaintainDetailActivity;
import com.beldebex.wipesstore.adapter.MaintainNext1RecycleAdapter;
import com.beldebex.wipesstore.bean.MaintainNext1RecycleBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.MaintainNext1Model;
import com.beldebex.wipesstore.newsListener.MaintainNext1NewsListener;

import java.util.ArrayList;
import java.util.List;

public class MaintainNext1Fragment extends BaseFragment implements MaintainNext1NewsListener {

    @BindView(R.id.maintain_next1_recycle)
    RecyclerView maintainNext1Recycle;
    @BindView(R.id.maintain_next1_fresh)
    SwipeRefreshLayout maintainNext1Fresh;

    /**
     * This list is shared with the adapter and refilled in place, never reassigned, so the adapter
     * keeps reading the current rows.
     */
    List<MaintainNext1RecycleBean.ListBean> maintainNext1RecycleBeans = new ArrayList<>();
    MaintainNext1RecycleAdapter maintainNext1RecycleAdapter;

    MaintainNext1Model maintainNext1Model = new MaintainNext1Model();

    @Override
    protected int setContentView() {
        return R.layout.fragment_maintain_next1;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        maintainNext1Recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        maintainNext1RecycleAdapter = new MaintainNext1RecycleAdapter(R.layout.maintain_next_recycle_item, maintainNext1RecycleBeans);
        maintainNext1Recycle.setAdapter(maintainNext1RecycleAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        maintainNext1RecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the row's go view opens details. It passes finished as false and
                // the row's id as detailId, indexed from the shared list.
                if (view.getId() == R.id.maintain_detail_recycle_item_go) {
                    startActivity(new Intent(getActivity(), MaintainDetailActivity.class)
                            .putExtra("finished", false)
                            .putExtra("detailId", maintainNext1RecycleBeans.get(position).getId()));
                }
            }
        });

        maintainNext1Fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                maintainNext1Model.getAwaitList(MaintainNext1Fragment.this);
            }
        });
    }

    @Override
    public void onMaintainAwaitListSuccess(MaintainNext1RecycleBean maintainNext1RecycleBean) {
        // Clearing before adding makes each response a full replacement, so repeated loads never
        // stack duplicate rows.
        maintainNext1RecycleBeans.clear();
        maintainNext1RecycleBeans.addAll(maintainNext1RecycleBean.getList());
        maintainNext1RecycleAdapter.notifyDataSetChanged();
        // This ends the spinner that a swipe started. After a load started by onResume the spinner
        // was never shown, so the call has no visible effect.
        maintainNext1Fresh.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including on return from the detail screen it
        // opened.
        maintainNext1Model.getAwaitList(this);
    }
}
