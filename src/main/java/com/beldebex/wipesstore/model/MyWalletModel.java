/*
 * Fetches the balance list. One stateless method enqueues balanceList through the
 * RetrofitServiceManager singleton and, from onResponseHanded, passes the ArrayList of
 * ProductBalanceBean to the listener as is. An error response leaves the listener uncalled.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.ProductBalanceBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MyWalletNewsListener;

import java.util.ArrayList;

public class MyWalletModel {
    public void getBalanceList(MyWalletNewsListener myWalletNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().balanceList().enqueue(new MyCallBack<ArrayList<ProductBalanceBean>>() {
            @Override
            public void onResponseError(BaseResponse<ArrayList<ProductBalanceBean>> baseResponse) {

            }

            @Override
            public void onResponseHanded(ArrayList<ProductBalanceBean> productBalanceBeans) {
                myWalletNewsListener.onGetBalanceListSuccess(productBalanceBeans);
            }
        });
    }
}
