/*
 * Lists invoice applications ten at a time and lets the merchant accept or refuse one, open the
 * mail screen for it, or view its order. freshData asks for the current page.
 * onGetInvoiceListSuccess merges the reply into recordsBeans, the list the adapter shows, and
 * tells the adapter whether more pages remain. Paging state lives in page: load-more raises it,
 * while onResume and a successful accept or refuse set it back to 1 so the list is rebuilt from
 * the start.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.InvoiceManageRecycleAdapter;
import com.beldebex.wipesstore.bean.InvoiceManageRecycleBean;
import com.beldebex.wipesstore.model.InvoiceManageModel;
import com.beldebex.wipesstore.newsListener.InvoiceManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 开票管理: invoice applications from buyers. Applying ones can be accepted or refused, accepted
 * ones are mailed through InvoiceMailActivity.
 */
public class InvoiceManageActivity extends BaseActivity implements InvoiceManageNewsListener {
    RecyclerView invoiceManageRecycle;

    InvoiceManageRecycleAdapter invoiceManageRecycleAdapter;
    List<InvoiceManageRecycleBean.RecordsBean> recordsBeans = new ArrayList<>();
    InvoiceManageModel invoiceManageModel = new InvoiceManageModel();

    /**
     * Page index starting at 1, sent to the server as current together with size.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected int intiLayout() {
        return R.layout.activity_invoice_manage;
    }

    @Override
    protected void initView() {
        setTitle("开票管理");
        invoiceManageRecycle = findViewById(R.id.invoice_manage_list_recycle);
        invoiceManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        invoiceManageRecycleAdapter = new InvoiceManageRecycleAdapter(R.layout.invoice_manage_recycle_item, recordsBeans);
        invoiceManageRecycle.setAdapter(invoiceManageRecycleAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        // The adapter shows this view while recordsBeans is empty.
        invoiceManageRecycleAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        // Called by the adapter when the user reaches the list end, as long as loadMoreComplete
        // rather than loadMoreEnd was the last signal.
        invoiceManageRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
        invoiceManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each child click acts on the application at that position, identified to the server
            // by its id.
            HashMap<String, String> params = new HashMap<>();
            params.put("id", recordsBeans.get(position).getId());
            switch (view.getId()) {
                case R.id.invoice_manage_recycle_item_accept:
                    invoiceManageModel.invoiceAccept(this, params);
                    break;
                case R.id.invoice_manage_recycle_item_refuse:
                    invoiceManageModel.invoiceRefuse(this, params);
                    break;
                case R.id.invoice_manage_recycle_item_mail:
                    startActivity(new Intent(this, InvoiceMailActivity.class).putExtra("id", recordsBeans.get(position).getId()));
                    break;
                case R.id.invoice_manage_recycle_item_invoice_detail:
                    // The order the invoice is asked for.
                    startActivity(new Intent(this, MerchantOrderDetailActivity.class).putExtra("orderSn", recordsBeans.get(position).getOrderSn()));
                    break;
            }
        });
    }

    private void freshData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", page + "");
        params.put("size", size + "");
        invoiceManageModel.getInvoiceList(this, params);
    }

    @Override
    public void onGetInvoiceListSuccess(InvoiceManageRecycleBean invoiceDetail) {
        // Page 1 replaces the list, later pages append.
        if (page == 1) {
            recordsBeans.clear();
        }
        recordsBeans.addAll(invoiceDetail.getRecords());
        // Example with a total of 23: page 1 holds 10 and page 2 holds 20, both below 23, so
        // loading stays on. Page 3 brings the count to 23, and loadMoreEnd stops any further
        // requests.
        if (recordsBeans.size() >= invoiceDetail.getTotal()) {
            invoiceManageRecycleAdapter.loadMoreEnd();
        } else {
            invoiceManageRecycleAdapter.loadMoreComplete();
        }
        invoiceManageRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAcceptSuccess() {
        Toast.makeText(this, "已同意申请", Toast.LENGTH_SHORT).show();
        // A status change can move items between pages, so the list restarts from page 1 instead
        // of patching the row.
        page = 1;
        freshData();
    }

    @Override
    public void onRefuseSuccess() {
        Toast.makeText(this, "已拒绝申请", Toast.LENGTH_SHORT).show();
        page = 1;
        freshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on return, so an invoice mailed in InvoiceMailActivity shows its new state.
        page = 1;
        freshData();
    }
}
