/*
 * Loads two levels of scene choices for adding a store place: a first list with no parameters and
 * a second list filtered by a query map. Both results arrive as lists of SceneListBean through
 * separate SceneSelectNewsListener callbacks, and a failed response invokes no callback. No state
 * is kept between calls.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.AddStorePlaceBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.SceneSelectNewsListener;

import java.util.HashMap;
import java.util.List;

public class SceneSelectModel {
    /**
     * Requests the first-level list from storePlace, which takes no arguments, and hands it to
     * onGetSceneList1Success.
     */
    public void getSceneList1(SceneSelectNewsListener sceneSelectNewsListener){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .storePlace()
                .enqueue(new MyCallBack<List<AddStorePlaceBean.SceneListBean>>() {
                    @Override
                    public void onResponseHanded(List<AddStorePlaceBean.SceneListBean> sceneListBeans) {
                        sceneSelectNewsListener.onGetSceneList1Success(sceneListBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<AddStorePlaceBean.SceneListBean>> baseResponse) {

                    }
                });
    }

    /**
     * Passes map unchanged to storeIndustry, so the caller decides which keys it holds, and hands
     * the second-level list to onGetSceneList2Success.
     */
    public void getSceneList2(SceneSelectNewsListener sceneSelectNewsListener, HashMap<String,String> map){
        RetrofitServiceManager
                .getInstance()
                .getApiService()
                .storeIndustry(map)
                .enqueue(new MyCallBack<List<AddStorePlaceBean.SceneListBean>>() {
                    @Override
                    public void onResponseHanded(List<AddStorePlaceBean.SceneListBean> sceneListBeans) {
                        sceneSelectNewsListener.onGetSceneList2Success(sceneListBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<AddStorePlaceBean.SceneListBean>> baseResponse) {

                    }
                });
    }
}
