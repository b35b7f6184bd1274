/*
 * Lists finished maintenance items and opens one in the detail screen with finished set to true.
 * It loads through the model's finish-list call on every onResume and on each swipe-to-refresh.
 * onGetFinishSuccess swaps the shared list's contents, notifies the adapter and ends the spinner.
 * A tap anywhere on a row opens it, rather than only a tap on a child view.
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
import com.beldebex.wipesstore.adapter.MaintainNext2RecycleAdapter;
import com.beldebex.wipesstore.bean.MaintainNext2RecycleBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.MaintainNext2Model;
import com.beldebex.wipesstore.newsListener.MaintainNext2NewsListener;

import java.util.ArrayList;
import java.util.List;

public class MaintainNext2Fragment extends BaseFragment implements MaintainNext2NewsListener {

    @BindView(R.id.maintain_next2_recycle)
    RecyclerView maintainNext2Recycle;
    @BindView(R.id.maintain_next2_fresh)
    SwipeRefreshLayout maintainNext2Fresh;


    /**
     * This list is filled in place and never reassigned, so the adapter created in initView keeps
     * reading it.
     */
    List<MaintainNext2RecycleBean.ListBean> maintainNext2RecycleBeans = new ArrayList<>();
    MaintainNext2RecycleAdapter maintainNext2RecycleAdapter;
    MaintainNext2Model maintainNext2Model = new MaintainNext2Model();

    @Override
    protected int setContentView() {
        return R.layout.fragment_maintain_next2;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        maintainNext2Recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        maintainNext2RecycleAdapter = new MaintainNext2RecycleAdapter(R.layout.maintain_next_recycle_item, maintainNext2RecycleBeans);
        maintainNext2Recycle.setAdapter(maintainNext2RecycleAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // position indexes the shared list, which stays in step with the adapter because every
        // change to it is followed by notifyDataSetChanged.
        maintainNext2RecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), MaintainDetailActivity.class)
                        .putExtra("finished", true)
                        .putExtra("detailId", maintainNext2RecycleBeans.get(position).getId()));
            }
        });

        maintainNext2Fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                maintainNext2Model.getFinishList(MaintainNext2Fragment.this);
            }
        });
    }

    @Override
    public void onGetFinishSuccess(MaintainNext2RecycleBean maintainNext2RecycleBean) {
        // Clearing and then adding makes each response a full replacement, so a response with an
        // empty list leaves no rows.
        maintainNext2RecycleBeans.clear();
        maintainNext2RecycleBeans.addAll(maintainNext2RecycleBean.getList());
        maintainNext2RecycleAdapter.notifyDataSetChanged();
        // Stops the spinner started by a swipe; after a resume-driven load it was never shown.
        maintainNext2Fresh.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, which also covers the first display because initData is empty.
        maintainNext2Model.getFinishList(this);
    }
}
