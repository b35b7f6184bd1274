/*
 * Sends one withdrawal request built from a RequestCardBean and reports both outcomes. A handled
 * response goes to onCardWithdrawSuccess, and an error reply goes to onWithdrawError.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestCardBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.WithdrawDepositNewsListener;

public class WithdrawDepositModel {

    public void cardWithdraw(final WithdrawDepositNewsListener withdrawDepositNewsListener, RequestCardBean requestCardBean) {
        RetrofitServiceManager.getInstance().getApiService().cardWithdraw(requestCardBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object object) {
                        withdrawDepositNewsListener.onCardWithdrawSuccess();
                    }

                    // Unlike the other models shown, the error path is forwarded, but the
                    // BaseResponse itself is not passed on, so the listener learns only that the
                    // call failed.
                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {
                        withdrawDepositNewsListener.onWithdrawError();
                    }
                });
    }
}
