/*
 * Shows the user's orders in four tabs over a ViewPager, one OrderFinishFragment per order state,
 * and opens on the tab the caller asks for. initView builds the fragments, attaches the adapter,
 * labels the tabs and then selects the starting tab. The other lifecycle hooks do nothing.
 */
package com.beldebex.wipesstore.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyPagerAdapter;
import com.beldebex.wipesstore.common.OrderTypeEnum;
import com.beldebex.wipesstore.fragment.OrderFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseActivity {

    @BindView(R.id.mine_order_tab)
    TabLayout mineOrderTab;
    @BindView(R.id.mine_order_vp)
    ViewPager mineOrderVp;

    MyPagerAdapter myPagerAdapter;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int intiLayout() {
        return R.layout.activity_mine_order;
    }

    @Override
    protected void initView() {
        setTitle("我的订单");
        // The fragment order fixes the tab order: index 0 passes null (no state filter), followed
        // by PREPARE, PAID and SHIPPED. The tab labels set below and the cases in selectPage
        // depend on this order.
        fragments.add(new OrderFinishFragment(null));
        fragments.add(new OrderFinishFragment(OrderTypeEnum.PREPARE));
        fragments.add(new OrderFinishFragment(OrderTypeEnum.PAID));
        fragments.add(new OrderFinishFragment(OrderTypeEnum.SHIPPED));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),fragments);

        mineOrderVp.setAdapter(myPagerAdapter);
        // Passing false means the tabs are not rebuilt when the adapter's data changes, so the
        // texts set below stay. The four getTabAt calls assume exactly four pages; with fewer,
        // getTabAt returns null.
        mineOrderTab.setupWithViewPager(mineOrderVp,false);
        mineOrderTab.getTabAt(0).setText("全部");
        mineOrderTab.getTabAt(1).setText("待付款");
        mineOrderTab.getTabAt(2).setText("待发货");
        mineOrderTab.getTabAt(3).setText("待收货");

        selectPage();
    }

    /**
     * 根据传下来的 orderFormType 选择不同的 tab
     */
    private void selectPage() {
        // A missing extra gives 0, the first tab. Values other than 0 to 3 match no case and leave
        // the pager's current tab unchanged.
        int orderFormType = getIntent().getIntExtra("orderFormType", 0);
        switch (orderFormType){
            case 0:
                mineOrderTab.getTabAt(0).select();
                break;
            case 1:
                mineOrderTab.getTabAt(1).select();
                break;
            case 2:
                mineOrderTab.getTabAt(2).select();
                break;
            case 3:
                mineOrderTab.getTabAt(3).select();
                break;
        }
    }

    @Override
    public void initData() {


    }

    @Override
    protected void initListener() {

    }
}
