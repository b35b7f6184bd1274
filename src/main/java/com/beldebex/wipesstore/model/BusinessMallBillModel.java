/*
 * Pages through business mall bills and their detail entries and settles a bill, reporting each
 * outcome to a BusinessMallBillNewsListener. The two list requests pass a caller-built string map
 * unchanged and return a MyPageBean wrapping the rows, which the listener receives as is. Settling
 * sends a RequestMallBillPayBean through the API's monthlyOrderPay call, ignores the returned body
 * and signals only that it succeeded. Each method enqueues its call and returns immediately, so a
 * list the caller shows after settling needs a fresh getBusinessMallBill call.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.BusinessMallBillDetailRecycleBean;
import com.beldebex.wipesstore.bean.BusinessMallBillRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestMallBillPayBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.BusinessMallBillNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class BusinessMallBillModel {
    /**
     * param goes unchanged as the request parameters; the page object is handed to
     * onGetBusinessMallBillSuccess without unwrapping.
     */
    public void getBusinessMallBill(final BusinessMallBillNewsListener businessMallBillNewsListener, HashMap<String, String> param) {
        final Call<BaseResponse<MyPageBean<BusinessMallBillRecycleBean>>> call= RetrofitServiceManager.getInstance().getApiService().businessMallBill(param);
        call.enqueue(new MyCallBack<MyPageBean<BusinessMallBillRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<BusinessMallBillRecycleBean> businessMallBillRecycleBeanMyPageBean) {
                businessMallBillNewsListener.onGetBusinessMallBillSuccess(businessMallBillRecycleBeanMyPageBean);
            }

            // The listener is not told about this path.
            @Override
            public void onResponseError(BaseResponse<MyPageBean<BusinessMallBillRecycleBean>> listBaseResponse) {

            }
        });

    }

    /**
     * Same paging shape as getBusinessMallBill, but the rows are detail entries and they go to
     * onGetBusinessMallBillDetailSuccess.
     */
    public void getBusinessMallBillDetail(final BusinessMallBillNewsListener businessMallBillNewsListener, HashMap<String, String> param) {
        final Call<BaseResponse<MyPageBean<BusinessMallBillDetailRecycleBean>>> call= RetrofitServiceManager.getInstance().getApiService().businessMallBillDetail(param);
        call.enqueue(new MyCallBack<MyPageBean<BusinessMallBillDetailRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<BusinessMallBillDetailRecycleBean> businessMallBillDetailRecycleBeanMyPageBean) {
                businessMallBillNewsListener.onGetBusinessMallBillDetailSuccess(businessMallBillDetailRecycleBeanMyPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<BusinessMallBillDetailRecycleBean>> listBaseResponse) {

            }
        });

    }

    /**
     * Goes through monthlyOrderPay; the reply is typed Object and only its arrival matters.
     */
    public void clearMallBill(final BusinessMallBillNewsListener businessMallBillNewsListener, RequestMallBillPayBean requestMallBillPayBean) {
        final Call<BaseResponse<Object>> call= RetrofitServiceManager.getInstance().getApiService().monthlyOrderPay(requestMallBillPayBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                // The returned object is not read, so the listener learns nothing beyond success.
                businessMallBillNewsListener.onClearBillSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {

            }
        });
    }
}
