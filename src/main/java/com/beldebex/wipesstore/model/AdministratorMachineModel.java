/*
 * Lists shops and changes their binding for an administrator, using two paged list queries and two
 * write requests through the shared Retrofit API service. Both lists arrive through
 * onGetMachineListSuccess and both writes through onBindSuccess. The listener therefore cannot
 * tell the members of each pair apart from the callback alone, and the caller must remember which
 * request it sent. No state lives here; every call is independent and asynchronous.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestBindMachineBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AdministratorMachineNewsListener;

import java.util.HashMap;

public class AdministratorMachineModel {

    /**
     * Asks unbindShopList for one page of entries, using the filters and page from the caller's
     * map as is.
     */
    public void getUnbindShopList(final AdministratorMachineNewsListener administratorMachineNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().unbindShopList(map)
                .enqueue(new MyCallBack<MyPageBean<SimpleMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<SimpleMapBean> entity) {
                        administratorMachineNewsListener.onGetMachineListSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<SimpleMapBean>> baseResponse) {

                    }
                });
    }

    /**
     * Mirrors getUnbindShopList but queries bindShopList, and the page is delivered through the
     * same listener method.
     */
    public void getBindShopList(final AdministratorMachineNewsListener administratorMachineNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().bindShopList(map)
                .enqueue(new MyCallBack<MyPageBean<SimpleMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<SimpleMapBean> entity) {
                        administratorMachineNewsListener.onGetMachineListSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<SimpleMapBean>> baseResponse) {

                    }
                });
    }

    /**
     * The RequestBindMachineBean is sent unchanged to bindShop, and success carries no data.
     */
    public void bindShop(final AdministratorMachineNewsListener administratorMachineNewsListener, RequestBindMachineBean bindMachineBean){
        RetrofitServiceManager.getInstance().getApiService().bindShop(bindMachineBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                administratorMachineNewsListener.onBindSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Uses the same bean type as bindShop and also calls onBindSuccess on success, so a screen
     * that refreshes on that callback reloads after either action.
     */
    public void unbindShop(final AdministratorMachineNewsListener administratorMachineNewsListener, RequestBindMachineBean bindMachineBean){
        RetrofitServiceManager.getInstance().getApiService().unbindShop(bindMachineBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                administratorMachineNewsListener.onBindSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

}
