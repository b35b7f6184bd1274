/*
 * Loads unpaid and paid bill summaries and a single bill's detail from the API service and reports
 * each to a BillNewsListener. The unpaid and paid requests share the result type BillRecycleBean
 * and the same onGetBillListSuccess callback, so a listener that issues both cannot tell from the
 * callback which request answered and must track that itself. The unpaid and detail requests take
 * a caller-built string map; the paid request takes no parameters. Each method enqueues its call
 * and returns at once.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.BillDetailBean;
import com.beldebex.wipesstore.bean.BillRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.BillNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class BillModel {
    /**
     * requestBillBean goes unchanged to unpaidBill; the reply reaches the listener through
     * onGetBillListSuccess.
     */
    public void getUnPaidBillList(final BillNewsListener billNewsListener, HashMap<String, String> requestBillBean) {
        final Call<BaseResponse<BillRecycleBean>> call = RetrofitServiceManager.getInstance().getApiService().unpaidBill(requestBillBean);
        call.enqueue(new MyCallBack<BillRecycleBean>() {
            @Override
            public void onResponseHanded(BillRecycleBean billRecycleBean) {
                billNewsListener.onGetBillListSuccess(billRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<BillRecycleBean> listBaseResponse) {
            }
        });
    }

    /**
     * Sends no parameters, yet reports through the same onGetBillListSuccess as getUnPaidBillList.
     */
    public void getPaidBillList(final BillNewsListener billNewsListener) {
        final Call<BaseResponse<BillRecycleBean>> call = RetrofitServiceManager.getInstance().getApiService().paidBill();
        call.enqueue(new MyCallBack<BillRecycleBean>() {
            @Override
            public void onResponseHanded(BillRecycleBean billRecycleBean) {
                billNewsListener.onGetBillListSuccess(billRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<BillRecycleBean> listBaseResponse) {
            }
        });
    }

    /**
     * Unlike the two list methods, the detail reply is a BillDetailBean and arrives through
     * onGetBillDetailSuccess.
     */
    public void getBillDetail(final BillNewsListener billNewsListener, HashMap<String, String> requestBillBean) {
        final Call<BaseResponse<BillDetailBean>> call = RetrofitServiceManager.getInstance().getApiService().billDetail(requestBillBean);
        call.enqueue(new MyCallBack<BillDetailBean>() {
            @Override
            public void onResponseHanded(BillDetailBean billDetailBeans) {
                billNewsListener.onGetBillDetailSuccess(billDetailBeans);
            }

            @Override
            public void onResponseError(BaseResponse<BillDetailBean> listBaseResponse) {
            }
        });
    }
}
