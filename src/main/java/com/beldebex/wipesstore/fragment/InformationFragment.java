/*
 * Shows a vertical list of message entries, reloading it from InformationModel on resume, when the
 * fragment is shown again after being hidden, and after a read request succeeds. The list callback
 * replaces the shown entries, and tapping one opens a detail screen keyed by that entry's message
 * type. A top bar view is sized at runtime, and an empty-state layout appears whenever the list
 * has no items.
 */
package com.beldebex.wipesstore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.InformationDetailActivity;
import com.beldebex.wipesstore.adapter.InformationRecycleAdapter;
import com.beldebex.wipesstore.bean.InformationDetailRecycleBean;
import com.beldebex.wipesstore.bean.InformationRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.requestBean.RequestReadMessageBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.InformationModel;
import com.beldebex.wipesstore.newsListener.InformationNewsListener;
import com.beldebex.wipesstore.utils.Lib_StaticClass;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseFragment implements InformationNewsListener {
    @BindView(R.id.information_bar)
    View informationBar;
    @BindView(R.id.information_recycle)
    RecyclerView informationRecycle;

    List<InformationRecycleBean> informationRecycleBeans = new ArrayList<>();
    InformationRecycleAdapter informationRecycleAdapter;
    InformationModel informationModel = new InformationModel();

    @Override
    protected int setContentView() {
        return R.layout.fragment_information;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sizes the bar view to the full width and to the height held in
        // Lib_StaticClass.barHeight.
        informationBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Lib_StaticClass.barHeight));

        informationRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        informationRecycleAdapter = new InformationRecycleAdapter(R.layout.information_recycle_item, informationRecycleBeans);
        informationRecycle.setAdapter(informationRecycleAdapter);
        // The adapter shows this view whenever the list is empty, including before the first
        // response arrives.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_layout, null);
        informationRecycleAdapter.setEmptyView(empty);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Opens the detail screen, passing the tapped entry's message type as the "type" extra.
        informationRecycleAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), InformationDetailActivity.class).putExtra("type", informationRecycleBeans.get(position).getMsgType())));
    }

    @Override
    public void onGetInformationListSuccess(List<InformationRecycleBean> list) {
        // Cleared and refilled in place because the adapter holds this same list instance.
        // Assigning a new list to the field would leave the adapter showing the old one.
        informationRecycleBeans.clear();
        informationRecycleBeans.addAll(list);
        informationRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetInformationDetailSuccess(MyPageBean<InformationDetailRecycleBean> myPageBean) {

    }

    @Override
    public void onGetInformationNumberSuccess(int number) {

    }

    @Override
    public void onResume() {
        super.onResume();
        informationModel.getInformationList(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // onResume does not run when a hidden fragment is only shown again, so the list is
        // reloaded here as well.
        super.onHiddenChanged(hidden);
        if (!hidden){
            informationModel.getInformationList(this);
        }
    }

    @OnClick(R.id.information_title_right)
    public void onViewClick(View view) {
        // Sends a freshly constructed request bean. The list is reloaded in onReadSuccess once the
        // call succeeds.
        if (view.getId() == R.id.information_title_right) {
            RequestReadMessageBean requestReadMessageBean = new RequestReadMessageBean();
            informationModel.readMessage(this, requestReadMessageBean);
        }
    }

    @Override
    public void onReadSuccess() {
        informationModel.getInformationList(this);
    }
}
