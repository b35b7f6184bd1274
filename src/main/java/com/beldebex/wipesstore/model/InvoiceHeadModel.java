/*
 * Manages invoice headers: add, change, delete, a paged list and a single detail. Every method
 * sends a string-keyed params map through a queued call on the shared API service and returns
 * straight away. Add, change and delete ignore the reply body and only tell the listener they
 * succeeded. List and detail pass the parsed beans on: the list as MyPageBean pages, and the
 * detail as one InvoiceHeadManageRecycleBean, the same item type the list holds.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.InvoiceHeadNewsListener;

import java.util.HashMap;

public class InvoiceHeadModel {
    // 添加发票抬头
    public void addInvoice(final InvoiceHeadNewsListener invoiceHeadNewsListener , HashMap<String, String> params){
        // The reply body is ignored, so the new header reaches the caller only through a later
        // getInvoiceList or getInvoiceDetail.
        RetrofitServiceManager.getInstance().getApiService().addInvoice(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                invoiceHeadNewsListener.onAddInvoiceSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }

    // 修改发票抬头
    public void changeInvoice(final InvoiceHeadNewsListener invoiceHeadNewsListener , HashMap<String, String> params){
        // Same shape as addInvoice on its own endpoint; the keys in params decide which header
        // changes.
        RetrofitServiceManager.getInstance().getApiService().changeInvoice(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                invoiceHeadNewsListener.onChangeInvoiceSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }

    // 获取发票抬头列表
    public void getInvoiceList(final InvoiceHeadNewsListener invoiceHeadNewsListener , HashMap<String, String> params){
        // Fetches one page of headers per call; the listener receives the page wrapper, not a bare
        // list.
        RetrofitServiceManager.getInstance().getApiService().invoiceList(params).enqueue(new MyCallBack<MyPageBean<InvoiceHeadManageRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<InvoiceHeadManageRecycleBean> data) {
                invoiceHeadNewsListener.onGetInvoiceListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<InvoiceHeadManageRecycleBean>> BaseResponse) {

            }
        });
    }
    // 删除发票抬头
    public void deleteInvoice(final InvoiceHeadNewsListener invoiceHeadNewsListener , HashMap<String, String> params){
        // Uses the deleteInvoiceHead endpoint, which is separate from the deleteInvoice endpoint
        // called by InvoiceRecordModel.
        RetrofitServiceManager.getInstance().getApiService().deleteInvoiceHead(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                invoiceHeadNewsListener.onDeleteInvoiceSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }

    // 获取发票抬头详情
    public void getInvoiceDetail(final InvoiceHeadNewsListener invoiceHeadNewsListener , HashMap<String, String> params){
        // Returns a single item rather than a page.
        RetrofitServiceManager.getInstance().getApiService().invoiceDetail(params).enqueue(new MyCallBack<InvoiceHeadManageRecycleBean>() {
            @Override
            public void onResponseHanded(InvoiceHeadManageRecycleBean data) {
                invoiceHeadNewsListener.onGetInvoiceDetailSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<InvoiceHeadManageRecycleBean> BaseResponse) {

            }
        });
    }
}
