/*
 * Loads the cart list and deletes a cart entry through the shared Retrofit API service, passing
 * results to the InventoryNewsListener given for each call. Both requests are queued
 * asynchronously; a failed list load is silently dropped, while a failed delete shows the error
 * message as a short toast.
 */
package com.beldebex.wipesstore.model;

import android.widget.Toast;

import com.beldebex.wipesstore.bean.InventoryRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.InventoryNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.HashMap;
import java.util.List;

public class InventoryModel {
    public void getCartList(final InventoryNewsListener inventoryNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().cartList().enqueue(new MyCallBack<List<InventoryRecycleBean>>() {
            @Override
            public void onResponseHanded(List<InventoryRecycleBean> data) {
                inventoryNewsListener.onGetCartListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<InventoryRecycleBean>> bean) {

            }
        });
    }

    public void deleteCart(final InventoryNewsListener inventoryNewsListener, final HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().deleteCart(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // Reads the "id" entry from the same map that was sent as the request, so callers
                // must put the deleted entry's id under that key; without it the listener receives
                // null.
                inventoryNewsListener.onDeleteCartSuccess(map.get("id"));
            }

            @Override
            public void onResponseError(BaseResponse<Object> bean) {
                Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();

            }
        });
    }
}
