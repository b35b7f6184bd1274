/*
 * Works on invoice applications: loading them, and accepting or refusing an invoice. Each method
 * forwards a string map through a queued call on the shared API service and returns at once. The
 * list result goes to the listener as one InvoiceManageRecycleBean, while accept and refuse only
 * report success.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.InvoiceManageRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.InvoiceManageNewsListener;

import java.util.HashMap;

public class InvoiceManageModel {
    // 获取发票申请列表
    public void getInvoiceList(final InvoiceManageNewsListener invoiceManageNewsListener, HashMap<String, String> params){
        // The whole result is a single InvoiceManageRecycleBean, not the MyPageBean page used by
        // list calls in other models.
        RetrofitServiceManager.getInstance().getApiService().getInvoiceList(params).enqueue(new MyCallBack<InvoiceManageRecycleBean>() {
            @Override
            public void onResponseHanded(InvoiceManageRecycleBean data) {
                invoiceManageNewsListener.onGetInvoiceListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<InvoiceManageRecycleBean> BaseResponse) {

            }
        });
    }

    // 接收发票
    public void invoiceAccept(final InvoiceManageNewsListener invoiceManageNewsListener, HashMap<String, String> params){
        // Accept and refuse have the same shape and differ only in their endpoint and the listener
        // method they call.
        RetrofitServiceManager.getInstance().getApiService().invoiceAccept(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                invoiceManageNewsListener.onAcceptSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }

    // 拒绝接收发票
    public void invoiceRefuse(final InvoiceManageNewsListener invoiceManageNewsListener, HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().invoiceRefuse(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // The refusal is reported without any data from the reply.
                invoiceManageNewsListener.onRefuseSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }
}
