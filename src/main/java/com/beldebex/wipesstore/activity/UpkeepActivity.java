/*
 * Shows two fragment pages, UpkeepNext1Fragment then UpkeepNext2Fragment, in a ViewPager tied to a
 * TabLayout. initView does all the setup; initData and initListener have nothing to do.
 */
package com.beldebex.wipesstore.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyPagerAdapter;
import com.beldebex.wipesstore.fragment.UpkeepNext1Fragment;
import com.beldebex.wipesstore.fragment.UpkeepNext2Fragment;

import java.util.ArrayList;
import java.util.List;

public class UpkeepActivity extends BaseActivity {

    @BindView(R.id.upkeep_tab)
    TabLayout UpkeepTab;
    @BindView(R.id.upkeep_vp)
    ViewPager UpkeepVp;
    List<Fragment> fragments = new ArrayList<>();
    MyPagerAdapter myPagerAdapter;

    @Override
    protected int intiLayout() {
        return R.layout.activity_upkeep;
    }

    @Override
    protected void initView() {
        setTitle("设备保养");
        fragments.add(new UpkeepNext1Fragment());
        fragments.add(new UpkeepNext2Fragment());
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        UpkeepVp.setAdapter(myPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels must be set after
        // it or they would be overwritten.
        UpkeepTab.setupWithViewPager(UpkeepVp);
        // Indexes 0 and 1 match the order the fragments were added above.
        UpkeepTab.getTabAt(0).setText("待保养");
        UpkeepTab.getTabAt(1).setText("已完成");

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }
}
