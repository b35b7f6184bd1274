/*
 * Shows three fragments as tabs in a ViewPager, in the order activate, replace, cancel. The
 * replace and cancel fragments are constructed with null. Tab titles are set after the TabLayout
 * builds its tabs from the pager. Permission and activity results go only to the fragment of the
 * tab selected when the result arrives.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyPagerAdapter;
import com.beldebex.wipesstore.fragment.MachineActivateFragment;
import com.beldebex.wipesstore.fragment.MachineCancelFragment;
import com.beldebex.wipesstore.fragment.MachineReplaceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备操作
 */

public class MachineControlActivity extends BaseActivity {

    @BindView(R.id.machine_control_tab)
    TabLayout machineControlTab;
    @BindView(R.id.machine_control_vp)
    ViewPager machineControlVp;
    List<Fragment> fragments = new ArrayList<>();
    MyPagerAdapter myPagerAdapter;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_control;
    }

    @Override
    protected void initView() {
        setTitle("设备操作");
        // The order of insertion fixes the tab positions: 0 is activate, 1 is replace, 2 is
        // cancel. The tab titles and result forwarding depend on these positions.
        fragments.add(new MachineActivateFragment());
        fragments.add(new MachineReplaceFragment(null));
        fragments.add(new MachineCancelFragment(null));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        machineControlVp.setAdapter(myPagerAdapter);
        // Builds the tabs from the adapter, so getTabAt only returns tabs after this call.
        machineControlTab.setupWithViewPager(machineControlVp);
        machineControlTab.getTabAt(0).setText("设备激活");
        machineControlTab.getTabAt(1).setText("设备置换");
        machineControlTab.getTabAt(2).setText("设备注销");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The selected tab is read when the result arrives. If the user switched tabs while the
        // request was pending, a different fragment receives the result.
        fragments.get(machineControlTab.getSelectedTabPosition()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragments.get(machineControlTab.getSelectedTabPosition()).onActivityResult(requestCode,resultCode, data);
    }
}
