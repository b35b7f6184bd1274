/*
 * Reads the invoice configuration and submits invoice applications, each as one asynchronous call
 * whose success goes to its own ApplyInvoiceNewsListener method. The class holds no state, so
 * nothing orders the two calls. A screen that needs the configuration before applying has to wait
 * for onGetInvoiceSillSuccess itself.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.InvoiceConfigBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ApplyInvoiceNewsListener;

import java.util.HashMap;

public class ApplyInvoiceModel {

    /**
     * The form data goes to applyInvoice exactly as the caller built the map, and success carries
     * no data.
     */
    public void applyInvoice(final ApplyInvoiceNewsListener applyInvoiceNewsListener, HashMap<String ,String> map){
        RetrofitServiceManager.getInstance().getApiService().applyInvoice(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                applyInvoiceNewsListener.onApplyInvoiceSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Takes no parameters and hands the parsed InvoiceConfigBean to onGetInvoiceSillSuccess.
     */
    public void getInvoiceConfig(final ApplyInvoiceNewsListener applyInvoiceNewsListener){
        RetrofitServiceManager.getInstance().getApiService().invoiceConfig()
                .enqueue(new MyCallBack<InvoiceConfigBean>() {
                    @Override
                    public void onResponseHanded(InvoiceConfigBean invoiceConfigBean) {
                        applyInvoiceNewsListener.onGetInvoiceSillSuccess(invoiceConfigBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<InvoiceConfigBean> baseResponse) {

                    }
                });
    }

}
