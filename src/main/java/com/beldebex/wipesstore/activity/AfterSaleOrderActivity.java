/*
 * Shows after-sale orders in four swipeable pages under a tab bar. Each page is an
 * AfterSaleOrderNextFragment: the first has a null filter for all orders, and the others filter by
 * refund state. setupWithViewPager keeps the tabs and pages in step.
 */
package com.beldebex.wipesstore.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyPagerAdapter;
import com.beldebex.wipesstore.common.OrderRefundTypeEnum;
import com.beldebex.wipesstore.fragment.AfterSaleOrderNextFragment;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleOrderActivity extends BaseActivity {
    @BindView(R.id.after_sale_order_tab)
    TabLayout afterSaleOrderTab;
    @BindView(R.id.after_sale_order_vp)
    ViewPager afterSaleOrderVp;

    MyPagerAdapter myPagerAdapter;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("退换货");

        // The fragment order must match the tab titles set below: index 0 with null is "全部",
        // followed by APPLYING, SENDING and SENT.
        fragments.add(new AfterSaleOrderNextFragment(null));
        fragments.add(new AfterSaleOrderNextFragment(OrderRefundTypeEnum.APPLYING));
        fragments.add(new AfterSaleOrderNextFragment(OrderRefundTypeEnum.SENDING));
        fragments.add(new AfterSaleOrderNextFragment(OrderRefundTypeEnum.SENT));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        afterSaleOrderVp.setAdapter(myPagerAdapter);
        afterSaleOrderTab.setupWithViewPager(afterSaleOrderVp);

        // Titles are set after setupWithViewPager, which creates one tab per page. Before that
        // call, getTabAt would find no tab at these indexes.
        afterSaleOrderTab.getTabAt(0).setText("全部");
        afterSaleOrderTab.getTabAt(1).setText("待处理");
        afterSaleOrderTab.getTabAt(2).setText("待寄出");
        afterSaleOrderTab.getTabAt(3).setText("已寄出");

    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected int intiLayout() {
        return R.layout.activity_after_sale_order;
    }

}
