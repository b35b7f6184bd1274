/*
 * Submits a bill payment and, once the server answers, tells the listener which follow-up applies
 * based on the pay type the caller put in the request.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.PayOrderBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestBillPayBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.BillPayNewsListener;

import retrofit2.Call;

public class BillPayModel {
    /**
     * requestBillPayBean is read again inside the callback, so its pay type at response time
     * decides the branch taken.
     */
    public void goPay(final BillPayNewsListener billPayNewsListener, final RequestBillPayBean requestBillPayBean) {
        final Call<BaseResponse<PayOrderBean>> call= RetrofitServiceManager.getInstance().getApiService().getBillPayBody(requestBillPayBean);
        call.enqueue(new MyCallBack<PayOrderBean>() {
            @Override
            public void onResponseHanded(PayOrderBean payOrderBean) {
                // Pay type 1 sends only a success signal; pay type 2 passes the returned
                // PayOrderBean to onGetWeChatPayBodySuccess. Any other value, such as 3, matches
                // neither branch and the listener is not called.
                if (requestBillPayBean.getPayType() == 1) {
                    billPayNewsListener.onGetBalancePaySuccess();
                }else if (requestBillPayBean.getPayType() == 2) {
                    billPayNewsListener.onGetWeChatPayBodySuccess(payOrderBean);
                }
            }

            @Override
            public void onResponseError(BaseResponse<PayOrderBean> listBaseResponse) {

            }
        });

    }
}
