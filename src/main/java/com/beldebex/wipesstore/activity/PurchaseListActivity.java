/*
 * Shows a two-page tabbed screen. initView puts an InventoryFragment and an OrderFinishFragment
 * into MyPagerAdapter and attaches it to the pager. It then links the TabLayout so the tabs are
 * built from the adapter, and overwrites the two tab captions.
 */
package com.beldebex.wipesstore.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyPagerAdapter;
import com.beldebex.wipesstore.fragment.InventoryFragment;
import com.beldebex.wipesstore.fragment.OrderFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListActivity extends BaseActivity {

    @BindView(R.id.purchase_list_tab)
    TabLayout purchaseListTab;
    @BindView(R.id.purchase_list_vp)
    ViewPager purchaseListVp;
    MyPagerAdapter myPagerAdapter;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int intiLayout() {
        return R.layout.activity_purchase_list;
    }

    @Override
    protected void initView() {
        setTitle("进货单");
        // Page order fixes tab order: index 0 is the InventoryFragment and index 1 the
        // OrderFinishFragment, matching the captions set below. getTabAt would return null if
        // fewer tabs existed.
        fragments.add(new InventoryFragment());
        fragments.add(new OrderFinishFragment());
        myPagerAdapter=new MyPagerAdapter(getSupportFragmentManager(),fragments);
        purchaseListVp.setAdapter(myPagerAdapter);
        purchaseListTab.setupWithViewPager(purchaseListVp);
        purchaseListTab.getTabAt(0).setText("清单");
        purchaseListTab.getTabAt(1).setText("已完成");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }
}
