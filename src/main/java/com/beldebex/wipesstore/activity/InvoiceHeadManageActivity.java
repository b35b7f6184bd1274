/*
 * Shows a paged list of invoice heads, lets the user delete one or open it, and can return a
 * picked head to the caller. freshData asks InvoiceHeadModel for page `page` of `size` entries,
 * and the result comes back through the InvoiceHeadNewsListener callbacks. onGetInvoiceListSuccess
 * replaces the list on page 1 and appends otherwise. onResume and a successful delete both reset
 * to page 1, while the adapter's load-more hook increments page. The hasReturn extra chooses
 * between returning the tapped item as a result and opening its detail screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.InvoiceHeadManageRecycleAdapter;
import com.beldebex.wipesstore.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.InvoiceHeadModel;
import com.beldebex.wipesstore.newsListener.InvoiceHeadNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoiceHeadManageActivity extends BaseActivity implements InvoiceHeadNewsListener {
    @BindView(R.id.invoice_manage_recycle)
    RecyclerView invoiceManageRecycle;
    InvoiceHeadManageRecycleAdapter invoiceManageRecycleAdapter;
    /**
     * Backing list shared with the adapter by reference; change it, then notify the adapter.
     */
    List<InvoiceHeadManageRecycleBean> invoiceManageRecycleBeans = new ArrayList<>();
    InvoiceHeadModel invoiceHeadModel = new InvoiceHeadModel();
    /**
     * One-based page counter sent as "current"; reset to 1 by onResume and after a delete.
     */
    private int page = 1;
    private int size = 10;

    /**
     * Read from the launching intent; true when the caller wants a chosen head returned instead of
     * a detail view.
     */
    private boolean hasReturn;

    @Override
    protected void initView() {
        setTitle("发票管理");
        invoiceManageRecycle.setLayoutManager(new LinearLayoutManager(this));

        invoiceManageRecycleAdapter = new InvoiceHeadManageRecycleAdapter(R.layout.invoice_head_manage_recycle_item, invoiceManageRecycleBeans);
        invoiceManageRecycle.setAdapter(invoiceManageRecycleAdapter);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        hasReturn = intent.getBooleanExtra("hasReturn", false);
    }

    @Override
    protected void initListener() {
        // Load-more moves to the next page, whose results are appended in onGetInvoiceListSuccess
        // because current is then above 1.
        invoiceManageRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
        invoiceManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.invoice_manage_recycle_item_content:
                    if (hasReturn) {
                        Intent backIntent = new Intent();
                        // The bean is put as an extra, so it must be Serializable or Parcelable;
                        // the caller receives it with RESULT_OK and this screen closes.
                        backIntent.putExtra("invoiceHead", invoiceManageRecycleBeans.get(position));

                        setResult(RESULT_OK, backIntent);
                        finish();
                    } else {
                        startActivity(new Intent(this, InvoiceHeadDetailActivity.class).putExtra("invoiceId", invoiceManageRecycleBeans.get(position).getId()));
                    }
                    break;
                case R.id.invoice_manage_recycle_item_delete:
                    HashMap<String, String> map = new HashMap<>();
                    // The delete request sends only the item's id; the list is refetched from page
                    // 1 in onDeleteInvoiceSuccess instead of removing the row locally.
                    map.put("id", invoiceManageRecycleBeans.get(position).getId());
                    invoiceHeadModel.deleteInvoice(this, map);
                    break;
                default:
                    break;
            }
        });
    }

    @OnClick({R.id.invoice_manage_add})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.invoice_manage_add:
                // Opens the add screen in build mode; the new entry appears because onResume
                // refetches page 1 on return.
                startActivity(new Intent(this, AddInvoiceHeadActivity.class).putExtra("compileType", CompileTypeEnum.build));
                break;
            default:
                break;
        }
    }


    @Override
    protected int intiLayout() {
        return R.layout.activity_invoice_head_manage;
    }

    @Override
    public void onGetInvoiceListSuccess(MyPageBean<InvoiceHeadManageRecycleBean> formPage) {
        // Page 1 means a fresh load, so old rows are dropped before adding; later pages are
        // appended.
        if (formPage.getCurrent() == 1) invoiceManageRecycleBeans.clear();

        invoiceManageRecycleBeans.addAll(formPage.getRecords());

        // Paging ends once the loaded count reaches the server's total. With total 23 and size 10,
        // after page 3 the list holds 23 rows and loadMoreEnd stops further requests; otherwise
        // loadMoreComplete allows the next load-more.
        if (invoiceManageRecycleBeans.size() >= formPage.getTotal()) {
            invoiceManageRecycleAdapter.loadMoreEnd();
        } else {
            invoiceManageRecycleAdapter.loadMoreComplete();
        }

        invoiceManageRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteInvoiceSuccess() {
        page = 1;
        freshData();
    }

    @Override
    public void onAddInvoiceSuccess() {

    }

    @Override
    public void onGetInvoiceDetailSuccess(InvoiceHeadManageRecycleBean invoiceDetailBean) {

    }

    @Override
    public void onChangeInvoiceSuccess() {

    }

    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        // Both values are sent as strings, e.g. "1" and "10" for the first page.
        map.put("current", "" + page);
        map.put("size", "" + size);
        invoiceHeadModel.getInvoiceList(this, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches from the first page every time the screen becomes visible, including the first
        // show and returns from the add or detail screens.
        page = 1;
        freshData();
    }
}
