/*
 * Shows six InvoiceRecordNextFragment pages in a ViewPager, each built with one InvoiceTypeEnum
 * status name or null, and links a TabLayout to the pager. After linking, the tabs are renamed by
 * index to the status labels. The activity keeps no invoice data and has no listeners of its own.
 */
package com.beldebex.wipesstore.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyPagerAdapter;
import com.beldebex.wipesstore.common.InvoiceTypeEnum;
import com.beldebex.wipesstore.fragment.InvoiceRecordNextFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own invoice applications, one tab per status. Each tab is an InvoiceRecordNextFragment
 * filtered by that status.
 */
public class InvoiceRecordActivity extends BaseActivity {
    TabLayout invoiceRecordTab;
    ViewPager invoiceRecordVp;

    MyPagerAdapter myPagerAdapter;
    /**
     * Page i of the pager is fragments.get(i), which is why the tab indexes below line up with the
     * order of the add calls.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int intiLayout() {
        return R.layout.activity_invoice_record;
    }

    @Override
    protected void initView() {
        setTitle("发票记录");
        invoiceRecordTab = findViewById(R.id.invoice_record_tab);
        invoiceRecordVp = findViewById(R.id.invoice_record_vp);

        // A null status means no filter. The order of these pages must match the tab titles below.
        fragments.add(new InvoiceRecordNextFragment(null));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.APPLYING.name()));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.AGREED.name()));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.COMPLETED.name()));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.REJECTED.name()));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.CANCELLED.name()));

        // The pager adapter is given the activity's fragment manager and the page list built
        // above.
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        invoiceRecordVp.setAdapter(myPagerAdapter);
        invoiceRecordTab.setupWithViewPager(invoiceRecordVp);
        // setupWithViewPager creates one tab per page, so the titles can only be set by index
        // after it runs. There are six pages, so indexes 0 to 5 all exist.
        invoiceRecordTab.getTabAt(0).setText("全部");
        invoiceRecordTab.getTabAt(1).setText("申请中");
        invoiceRecordTab.getTabAt(2).setText("开票中");
        invoiceRecordTab.getTabAt(3).setText("已完成");
        invoiceRecordTab.getTabAt(4).setText("已拒绝");
        invoiceRecordTab.getTabAt(5).setText("已取消");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }
}
