/*
 * Fetches province, city and region lists from the API service and hands each list to the matching
 * AreaNewsListener callback. Each method takes its API object from RetrofitServiceManager, builds
 * a Retrofit Call and enqueues it, so it returns at once and the listener is called later from the
 * MyCallBack success override. City and region requests pass a caller-built string map as their
 * parameters; the province request takes none. The class has no fields, so calls may overlap and
 * each reports only through the listener passed to it.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.CityRecycleBean;
import com.beldebex.wipesstore.bean.ProvinceRecycleBean;
import com.beldebex.wipesstore.bean.RegionRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AreaNewsListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AreaModel {
    public void getProvince(final AreaNewsListener areaNewsListener) {
        final Call<BaseResponse<List<ProvinceRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().province();
        // enqueue runs the request asynchronously; getProvince returns before either override
        // below can run.
        call.enqueue(new MyCallBack<List<ProvinceRecycleBean>>() {
            @Override
            public void onResponseHanded(List<ProvinceRecycleBean> provinceRecycleBeans) {
                areaNewsListener.onGetProvinceListSuccess(provinceRecycleBeans);
            }

            // No listener method is called here, so on this path the listener receives nothing.
            @Override
            public void onResponseError(BaseResponse<List<ProvinceRecycleBean>> listBaseResponse) {
            }
        });
    }

    /**
     * requestBean goes unchanged to the city request, and the resulting list is delivered to
     * onGetCityListSuccess.
     */
    public void getCity(final AreaNewsListener areaNewsListener, HashMap<String, String> requestBean) {
        final Call<BaseResponse<List<CityRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().city(requestBean);
        call.enqueue(new MyCallBack<List<CityRecycleBean>>() {
            @Override
            public void onResponseHanded(List<CityRecycleBean> cityRecycleBeans) {
                areaNewsListener.onGetCityListSuccess(cityRecycleBeans);
            }

            @Override
            public void onResponseError(BaseResponse<List<CityRecycleBean>> listBaseResponse) {
            }
        });
    }

    /**
     * Same shape as getCity, but the map goes to the region request and the list to
     * onGetRegionListSuccess.
     */
    public void getRegion(final AreaNewsListener areaNewsListener, HashMap<String,String> requestBean) {
        final Call<BaseResponse<List<RegionRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().region(requestBean);
        call.enqueue(new MyCallBack<List<RegionRecycleBean>>() {
            @Override
            public void onResponseHanded(List<RegionRecycleBean> regionRecycleBeans) {
                areaNewsListener.onGetRegionListSuccess(regionRecycleBeans);
            }

            @Override
            public void onResponseError(BaseResponse<List<RegionRecycleBean>> listBaseResponse) {
            }
        });
    }
}
