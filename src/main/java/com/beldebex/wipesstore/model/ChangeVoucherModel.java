/*
 * Sends a voucher change request built from a caller's string map and signals success to the
 * listener without passing any data back.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.ChangeVoucherNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class ChangeVoucherModel {
    /**
     * param goes unchanged to changeVoucher; the Object reply is never read.
     */
    public void changeVoucher(final ChangeVoucherNewsListener changeVoucherNewsListener, HashMap<String,String>param){
        final Call<BaseResponse<Object>> call= RetrofitServiceManager.getInstance().getApiService().changeVoucher(param);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                changeVoucherNewsListener.onChangeVoucherSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> listBaseResponse) {

            }
        });

    }
}
