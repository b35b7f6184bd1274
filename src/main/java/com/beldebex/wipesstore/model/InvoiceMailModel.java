/*
 * Supports mailing an invoice: it loads the list of delivery options and submits the mailing
 * details. Both methods queue one call on the shared API service and return before the reply
 * arrives. The list is handed to the listener as received, while submission only reports success.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.ExpressListBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.InvoiceMailNewsListener;

import java.util.HashMap;
import java.util.List;

public class InvoiceMailModel {
    // 获取配送方式列表
    public void getExpressList(final InvoiceMailNewsListener invoiceMailNewsListener){
        // No parameters are sent, and the list comes back whole, not paged.
        RetrofitServiceManager.getInstance().getApiService().expressList().enqueue(new MyCallBack<List<ExpressListBean>>() {
            @Override
            public void onResponseHanded(List<ExpressListBean> data) {
                invoiceMailNewsListener.onGetDeliverModeSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<ExpressListBean>> BaseResponse) {

            }
        });
    }

    // 提交邮寄信息
    public void mailExpress(final InvoiceMailNewsListener invoiceMailNewsListener, HashMap<String, String> params){
        RetrofitServiceManager.getInstance().getApiService().mailExpress(params).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // The listener method is onShipmentsSuccess although the endpoint is mailExpress.
                // The reply body is not used.
                invoiceMailNewsListener.onShipmentsSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> BaseResponse) {

            }
        });
    }
}
