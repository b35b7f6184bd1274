/*
 * Fetches one page of shops from the selectUnboundShop endpoint and hands the MyPageBean of
 * SimpleMapBean entries to an AddShopSelectStoreNewsListener. The request is asynchronous and
 * stateless; any filter or paging values must come in the caller's map, since none are added here.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AddShopSelectStoreNewsListener;

import java.util.HashMap;

public class AddShopSelectStoreModel {

    public void getStoreList(final AddShopSelectStoreNewsListener addShopSelectStoreNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().selectUnboundShop(map)
                .enqueue(new MyCallBack<MyPageBean<SimpleMapBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<SimpleMapBean> entity) {
                        addShopSelectStoreNewsListener.onGetStoreListSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<SimpleMapBean>> baseResponse) {

                    }
                });
    }

}
