/*
 * Shows after-sale orders in seven tabs. Each tab is a StoreAfterSaleNextFragment filtered by one
 * refund status, except the first, which has no filter. The pager adapter takes the fragment list,
 * and the tab layout then builds one tab per page. Tab labels are set by index, so the order of
 * the fragments must match the order of the labels.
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
import com.beldebex.wipesstore.fragment.StoreAfterSaleNextFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreAfterSaleActivity extends BaseActivity {
    @BindView(R.id.store_after_sale_tab)
    TabLayout storeAfterSaleTab;
    @BindView(R.id.store_after_sale_vp)
    ViewPager storeAfterSaleVp;

    MyPagerAdapter myPagerAdapter;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int intiLayout() {
        return R.layout.activity_store_after_sale;
    }

    @Override
    protected void initView() {
        setTitle("售后管理");

        // A null status gives the unfiltered tab, which is labelled as showing all orders.
        fragments.add(new StoreAfterSaleNextFragment(null));
        fragments.add(new StoreAfterSaleNextFragment(OrderRefundTypeEnum.APPLYING));
        fragments.add(new StoreAfterSaleNextFragment(OrderRefundTypeEnum.SENDING));
        fragments.add(new StoreAfterSaleNextFragment(OrderRefundTypeEnum.SENT));
        fragments.add(new StoreAfterSaleNextFragment(OrderRefundTypeEnum.COMPLETED));
        fragments.add(new StoreAfterSaleNextFragment(OrderRefundTypeEnum.REJECTED));
        fragments.add(new StoreAfterSaleNextFragment(OrderRefundTypeEnum.CANCEL));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        storeAfterSaleVp.setAdapter(myPagerAdapter);
        // Linking builds the tabs from the adapter's pages, so the getTabAt calls below find tabs
        // only after this line, and only indexes 0 to 6 exist.
        storeAfterSaleTab.setupWithViewPager(storeAfterSaleVp);
        storeAfterSaleTab.getTabAt(0).setText("全部");
        // The screen opens on the pending tab, which holds the APPLYING fragment, rather than on
        // the tab showing all orders.
        storeAfterSaleTab.getTabAt(1).setText("待处理").select();
        storeAfterSaleTab.getTabAt(2).setText("待寄出");
        storeAfterSaleTab.getTabAt(3).setText("待收货");
        storeAfterSaleTab.getTabAt(4).setText("已完成");
        storeAfterSaleTab.getTabAt(5).setText("已拒绝");
        storeAfterSaleTab.getTabAt(6).setText("已取消");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData()
    {

    }
}
