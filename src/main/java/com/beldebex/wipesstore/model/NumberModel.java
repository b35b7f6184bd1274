/*
 * Loads several counts from the server: an index count, merchant order counts, and the
 * awaiting-maintenance, merchant invoice and refund counts. Each method is stateless and enqueues
 * one call through the RetrofitServiceManager singleton. From onResponseHanded it reports to its
 * own NumberNewsListener method, so one listener can tell the results apart even when several
 * requests are outstanding. Error responses reach no listener method.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MerChantOrderNumberBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.NumberNewsListener;

import java.util.HashMap;

public class NumberModel {
    /**
     * The server value arrives as a String and is passed through without parsing, so any
     * conversion to a number is up to the listener.
     */
    public void getIndexCount(NumberNewsListener numberNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().indexCount().enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }

            @Override
            public void onResponseHanded(String s) {
                numberNewsListener.onGetNumberSuccess(s);
            }
        });
    }

    /**
     * The only method here that takes a query map, and the only one that yields a structured
     * MerChantOrderNumberBean rather than a single String.
     */
    public void getOrderNumber(NumberNewsListener numberNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().merchantOrderNumber(map).enqueue(new MyCallBack<MerChantOrderNumberBean>() {
            @Override
            public void onResponseError(BaseResponse<MerChantOrderNumberBean> baseResponse) {

            }

            @Override
            public void onResponseHanded(MerChantOrderNumberBean merChantOrderNumberBean) {
                numberNewsListener.onGetMerChantOrderNumberSuccess(merChantOrderNumberBean);
            }
        });
    }

    /**
     * maintainAwaitNumber feeds onGetRepairNumberSuccess. The API and listener names differ, so
     * keep this pairing intact when renaming either one.
     */
    public void getRepairNumber(NumberNewsListener numberNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().maintainAwaitNumber().enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }

            @Override
            public void onResponseHanded(String s) {
                numberNewsListener.onGetRepairNumberSuccess(s);
            }
        });
    }

    public void getInvoiceNumber(NumberNewsListener numberNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().merchantInvoiceNumber().enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }

            @Override
            public void onResponseHanded(String s) {
                numberNewsListener.onGetMerchantInvoiceNumberSuccess(s);
            }
        });
    }

    public void getRefundNumber(NumberNewsListener numberNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().refundNumber().enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }

            @Override
            public void onResponseHanded(String s) {
                numberNewsListener.onGetRefundNumberSuccess(s);
            }
        });
    }
}
