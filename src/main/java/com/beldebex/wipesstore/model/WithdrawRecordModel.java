/*
 * Loads the withdrawal record list and cancels a withdrawal, each using the caller's map as is.
 * Results go to WithdrawRecordNewsListener, and only for handled responses.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.WithdrawRecordRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.WithdrawRecordNewsListener;

import java.util.HashMap;

public class WithdrawRecordModel {

    /**
     * The whole WithdrawRecordRecycleBean is handed over, and any paging inside it is left to the
     * listener to read.
     */
    public void getWithdrawRecord(final WithdrawRecordNewsListener withdrawRecordNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().withdrawRecord(map)
                .enqueue(new MyCallBack<WithdrawRecordRecycleBean>() {
                    @Override
                    public void onResponseHanded(WithdrawRecordRecycleBean withdrawRecordRecycleBean) {
                        withdrawRecordNewsListener.onGetListSuccess(withdrawRecordRecycleBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<WithdrawRecordRecycleBean> baseResponse) {

                    }
                });
    }

    /**
     * Success carries no data and the record list is not reloaded here, so a caller showing the
     * list must request it again to see the change.
     */
    public void cancelWithdraw(final WithdrawRecordNewsListener withdrawRecordNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().cancelWithdraw(map)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object object) {
                        withdrawRecordNewsListener.onCancelSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> baseResponse) {

                    }
                });
    }
}
