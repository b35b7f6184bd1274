/*
 * Acts on invoice application records: loading a record's details, withdrawing the application,
 * and deleting the record. Each method queues a call on the shared API service with a string map
 * and returns right away. Only the detail call passes data to the listener, as an
 * InvoiceRecordNextRecycleBean; the other two report success alone.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.InvoiceRecordNextRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.InvoiceRecordNewsListener;

import java.util.HashMap;

public class InvoiceRecordModel {
    // 获取发票记录详情
    public void getInvoiceRecord(final InvoiceRecordNewsListener invoiceRecordNewsListener , HashMap<String, String> params){
        // Although it takes params like the list calls elsewhere, the result is one bean, not a
        // page.
        RetrofitServiceManager.getInstance().getApiService().invoiceRecord(params).enqueue(new MyCallBack<InvoiceRecordNextRecycleBean>() {
            @Override
            public void onResponseHanded(InvoiceRecordNextRecycleBean data) {
                invoiceRecordNewsListener.onGetInvoiceRecordSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<InvoiceRecordNextRecycleBean> BaseResponse) {

            }
        });
    }

    // 撤销开票申请
    public void cancelInvoice(final InvoiceRecordNewsListener invoiceRecordNewsListener , HashMap<String, String> params){
        // Withdrawal and deletion use separate endpoints, and neither hands reply data to the
        // listener.
        RetrofitServiceManager.getInstance().getApiService().cancelInvoice(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                invoiceRecordNewsListener.onCancelSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }

    // 删除申请记录
    public void deleteInvoice(final InvoiceRecordNewsListener invoiceRecordNewsListener , HashMap<String, String> params){
        // Uses deleteInvoice, not the deleteInvoiceHead endpoint that InvoiceHeadModel uses for
        // headers.
        RetrofitServiceManager.getInstance().getApiService().deleteInvoice(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                invoiceRecordNewsListener.onDeleteSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }
}
