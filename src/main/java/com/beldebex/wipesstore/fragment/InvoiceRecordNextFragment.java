/*
 * Shows one paged list of invoice records, filtered by a status string when one is given, and lets
 * each row cancel or delete its record. Each onResume resets to page 1 and calls freshData, which
 * asks InvoiceRecordModel for a page; the model answers through this fragment's
 * InvoiceRecordNewsListener callbacks. onGetInvoiceRecordSuccess merges each page into
 * recordsBeans, the list the adapter draws from. A successful cancel or delete reloads from page
 * 1. The status survives recreation through the saved instance state bundle.
 */
package com.beldebex.wipesstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.adapter.InvoiceRecordNextRecycleAdapter;
import com.beldebex.wipesstore.bean.InvoiceRecordNextRecycleBean;
import com.beldebex.wipesstore.common.InvoiceTypeEnum;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.InvoiceRecordModel;
import com.beldebex.wipesstore.newsListener.InvoiceRecordNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoiceRecordNextFragment extends BaseFragment implements InvoiceRecordNewsListener {
    @BindView(R.id.invoice_record_next_recycle)
    RecyclerView invoiceRecordNextRecycle;

    InvoiceRecordNextRecycleAdapter invoiceRecordNextRecycleAdapter;
    /**
     * The adapter is built on this exact list, so rows change by mutating it and then notifying
     * the adapter; assigning a new list would leave the adapter showing the old one.
     */
    List<InvoiceRecordNextRecycleBean.RecordsBean> recordsBeans = new ArrayList<InvoiceRecordNextRecycleBean.RecordsBean>();
    private String status;// 状态
    /**
     * One-based page number, sent as "current". Load-more increments it; resume, cancel and delete
     * reset it to 1.
     */
    private int page = 1;// 页数
    private int size = 10;// 条数
    InvoiceRecordModel invoiceRecordModel = new InvoiceRecordModel();

    public InvoiceRecordNextFragment(){
    };
    /**
     * A null status means freshData sends no "status" filter.
     */
    public InvoiceRecordNextFragment(String status) {
        this.status = status;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_invoice_record_next;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the status after recreation, since the no-argument constructor leaves it null.
        if(savedInstanceState!=null){
            status = savedInstanceState.getString("status");
        }
        invoiceRecordNextRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        invoiceRecordNextRecycleAdapter = new InvoiceRecordNextRecycleAdapter(R.layout.invoice_record_next_recycle_item, recordsBeans);
        invoiceRecordNextRecycle.setAdapter(invoiceRecordNextRecycleAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status",status);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {
        // The row button's action depends on the row's status, compared by enum constant name.
        // APPLYING sends a cancel request, and CANCELLED, REJECTED or COMPLETED sends a delete.
        // Any other status does nothing.
        invoiceRecordNextRecycleAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.invoice_record_next_recycle_item_commit:
                    if (recordsBeans.get(position).getStatus().equals(InvoiceTypeEnum.APPLYING.name())) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", recordsBeans.get(position).getId());
                        invoiceRecordModel.cancelInvoice(this, params);
                    } else if (recordsBeans.get(position).getStatus().equals(InvoiceTypeEnum.CANCELLED.name())
                            || recordsBeans.get(position).getStatus().equals(InvoiceTypeEnum.REJECTED.name())
                            || recordsBeans.get(position).getStatus().equals(InvoiceTypeEnum.COMPLETED.name())) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", recordsBeans.get(position).getId());
                        invoiceRecordModel.deleteInvoice(this, params);
                    }

                    break;
            }
        }));
        invoiceRecordNextRecycleAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so after page 1 has loaded, scrolling to
            // the end requests current=2.
            page++;
            freshData();
        });
    }

    @Override
    public void onGetInvoiceRecordSuccess(InvoiceRecordNextRecycleBean invoiceRecordNextRecycleBean) {
        // A response for page 1 replaces the list, and later pages append to it.
        if (invoiceRecordNextRecycleBean.getCurrent() == 1) {
            recordsBeans.clear();
        }
        recordsBeans.addAll(invoiceRecordNextRecycleBean.getRecords());
        // With total 23 and size 10, pages 1 and 2 give 20 < 23, so loadMoreComplete keeps paging
        // open. Page 3 brings the count to 23 >= 23, so loadMoreEnd stops further load-more calls.
        if (recordsBeans.size() >= invoiceRecordNextRecycleBean.getTotal()) {
            invoiceRecordNextRecycleAdapter.loadMoreEnd();
        } else {
            invoiceRecordNextRecycleAdapter.loadMoreComplete();
        }
        invoiceRecordNextRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCancelSuccess() {
        // Reloads from the first page so the list matches the server after the cancel.
        page = 1;
        freshData();
    }

    @Override
    public void onDeleteSuccess() {
        page = 1;
        freshData();
    }


    /**
     * Sends page and size as strings. Status is added only when it is set.
     */
    public void freshData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", page + "");
        params.put("size", size + "");
        if (status != null) {
            params.put("status", status);
        }
        invoiceRecordModel.getInvoiceRecord(this, params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, dropping any pages loaded before.
        page = 1;
        freshData();
    }

}
