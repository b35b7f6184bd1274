/*
 * Manages the user's saved addresses: it reads the default address and the address list, deletes
 * an address, and changes which address is the default. Each method queues one asynchronous
 * request with the caller's map and reports to the listener. Reads forward beans and writes only
 * signal completion, except that deletion also passes back the id it was given. No addresses are
 * cached here.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyAddressRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MyAddressNewsListener;

import java.util.HashMap;

public class MyAddressModel {

    /**
     * The default address is a single RecordsBean, the same element type as the entries in the
     * address list.
     */
    public void getDefaultAddress(MyAddressNewsListener myAddressNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().defaultAddress().enqueue(new MyCallBack<MyAddressRecycleBean.RecordsBean>() {
            @Override
            public void onResponseHanded(MyAddressRecycleBean.RecordsBean recordsBean) {
                myAddressNewsListener.onGetDefaultAddressSuccess(recordsBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyAddressRecycleBean.RecordsBean> response) {

            }
        });
    }

    public void getAddress(MyAddressNewsListener myAddressNewsListener,HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().addressList(map).enqueue(new MyCallBack<MyAddressRecycleBean>() {
            @Override
            public void onResponseHanded(MyAddressRecycleBean myAddressRecycleBean) {
                myAddressNewsListener.onGetAddressSuccess(myAddressRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyAddressRecycleBean> response) {

            }
        });
    }

    /**
     * The callback captures the map, so map.get("id") is read when the response is handled, not
     * when the call is made. Changing the map after calling changes the id reported, and a map
     * with no "id" key reports null.
     */
    public void deleteAddress(MyAddressNewsListener myAddressNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().deleteAddress(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                myAddressNewsListener.onDeleteAddressSuccess(map.get("id"));
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void changeDefault(MyAddressNewsListener myAddressNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().addressChangeDefault(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                myAddressNewsListener.onChangeDefaultSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

}
