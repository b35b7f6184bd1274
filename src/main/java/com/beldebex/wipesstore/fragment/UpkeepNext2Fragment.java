/*
 * Lists upkeep items in a vertical RecyclerView; tapping any row opens UpkeepDetailActivity with
 * finished set to true. initView builds UpkeepNext2RecycleAdapter over upkeepNext2RecycleBeans.
 * initData refills that list with ten empty beans. initListener registers a whole-row click
 * listener, so initData and initListener both need the adapter from initView.
 */
package com.beldebex.wipesstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.UpkeepDetailActivity;
import com.beldebex.wipesstore.adapter.UpkeepNext2RecycleAdapter;
import com.beldebex.wipesstore.bean.UpkeepNext2RecycleBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class UpkeepNext2Fragment extends BaseFragment {
    @BindView(R.id.upkeep_next2_recycle)
    RecyclerView upkeepNext2Recycle;

    /**
     * Passed to the adapter in initView and refilled by initData.
     */
    List<UpkeepNext2RecycleBean> upkeepNext2RecycleBeans=new ArrayList<>();
    UpkeepNext2RecycleAdapter upkeepNext2RecycleAdapter;
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        upkeepNext2Recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Uses the same item layout, upkeep_next_recycle_item, as UpkeepNext1Fragment, so changes
        // to it show in both lists.
        upkeepNext2RecycleAdapter=new UpkeepNext2RecycleAdapter(R.layout.upkeep_next_recycle_item,upkeepNext2RecycleBeans);
        upkeepNext2Recycle.setAdapter(upkeepNext2RecycleAdapter);

    }

    @Override
    protected void initData() {
        // Refills the list the adapter already holds with ten empty beans, so the adapter must be
        // notified afterwards.
        upkeepNext2RecycleBeans.clear();
        for(int i=0;i<10;i++){
            upkeepNext2RecycleBeans.add(new UpkeepNext2RecycleBean());
        }
        upkeepNext2RecycleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        // Listens for whole-row clicks, unlike the child-button click in UpkeepNext1Fragment.
        // Position is ignored, so every row opens the same screen.
        upkeepNext2RecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // UpkeepNext1Fragment passes false for this extra.
                startActivity(new Intent(getActivity(), UpkeepDetailActivity.class).putExtra("finished",true));
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_upkeep_next2;
    }
}
