/*
 * Lists the users linked to a machine, taken from the memberInfosBeans extra, and lets the user
 * call one by tapping the phone control on a row.
 */
package com.beldebex.wipesstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.Q5RelatedUserRecycleAdapter;
import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.utils.MyUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Q5RelatedUserActivity extends BaseActivity {
    @BindView(R.id.q5_related_user_recycle)
    RecyclerView q5RelatedUserRecycle;

    Q5RelatedUserRecycleAdapter q5RelatedUserRecycleAdapter;
    /**
     * Filled once in initView and handed to the adapter; nothing refreshes it later.
     */
    List<MachineDetailBean.MemberInfosBean> memberInfosBeans =new ArrayList<>();
    @Override
    protected void initView() {
        setTitle("关联用户");
        // The extra must be present: getSerializableExtra returns null when it is missing, and
        // ArrayList.addAll(null) throws NullPointerException. The cast is unchecked, so elements
        // of another type fail only when they are used.
        memberInfosBeans.addAll((Collection<? extends MachineDetailBean.MemberInfosBean>) getIntent().getSerializableExtra("memberInfosBeans"));
        q5RelatedUserRecycle.setLayoutManager(new LinearLayoutManager(this));
        q5RelatedUserRecycleAdapter = new Q5RelatedUserRecycleAdapter(R.layout.q5_related_user_recycle_item,memberInfosBeans);
        q5RelatedUserRecycle.setAdapter(q5RelatedUserRecycleAdapter);
    }

    @Override
    protected void initListener() {
        q5RelatedUserRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.related_user_item_phone_go:
                    // position indexes the same list the adapter shows, so it picks that row's
                    // member.
                    MyUtils.callPhone(Q5RelatedUserActivity.this, memberInfosBeans.get(position).getPhone());
                    break;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_q5_related_user;
    }
}
