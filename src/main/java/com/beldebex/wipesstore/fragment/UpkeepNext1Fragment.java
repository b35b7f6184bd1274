/*
 * Lists upkeep items in a vertical RecyclerView and opens UpkeepDetailActivity with finished set
 * to false when an item's go button is tapped. initView creates the adapter over
 * upkeepNext1RecycleBeans. initData then adds ten empty beans and notifies the adapter.
 * initListener registers a child-click listener on that adapter, so both later steps need initView
 * to have run first.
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
import com.beldebex.wipesstore.adapter.UpkeepNext1RecycleAdapter;
import com.beldebex.wipesstore.bean.UpkeepNext1RecycleBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class UpkeepNext1Fragment extends BaseFragment {
    @BindView(R.id.upkeep_next1_recycle)
    RecyclerView upkeepNext1Recycle;

    /**
     * Passed to the adapter in initView and filled by initData.
     */
    List<UpkeepNext1RecycleBean> upkeepNext1RecycleBeans=new ArrayList<>();
    UpkeepNext1RecycleAdapter upkeepNext1RecycleAdapter;
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        upkeepNext1Recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        upkeepNext1RecycleAdapter=new UpkeepNext1RecycleAdapter(R.layout.upkeep_next_recycle_item,upkeepNext1RecycleBeans);
        upkeepNext1Recycle.setAdapter(upkeepNext1RecycleAdapter);

    }

    @Override
    protected void initData() {
        // Ten blank beans are added to the list the adapter was built with; notifyDataSetChanged
        // then makes the RecyclerView redraw its rows.
        for(int i=0;i<10;i++){
            upkeepNext1RecycleBeans.add(new UpkeepNext1RecycleBean());
        }
        upkeepNext1RecycleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        // Only a child click on the go button starts the detail screen. Other child ids are
        // ignored, and position is not passed on, so every row opens the same screen.
        upkeepNext1RecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.upkeep_detail_recycle_item_go){
                    // UpkeepNext2Fragment opens the same activity with this extra set to true.
                    startActivity(new Intent(getActivity(), UpkeepDetailActivity.class).putExtra("finished",false));
                }
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_upkeep_next1;
    }
}
