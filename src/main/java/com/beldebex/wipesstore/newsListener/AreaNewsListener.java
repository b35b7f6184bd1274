/*
 * Three callbacks, one each for the province, city and region lists.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.CityRecycleBean;
import com.beldebex.wipesstore.bean.ProvinceRecycleBean;
import com.beldebex.wipesstore.bean.RegionRecycleBean;

import java.util.List;

public interface AreaNewsListener {

    /**
     * Each level arrives through its own call, so an implementation fills the levels one at a
     * time.
     */
    void onGetProvinceListSuccess(List<ProvinceRecycleBean> provinceRecycleBeanList);

    void onGetCityListSuccess(List<CityRecycleBean> cityRecycleBeanList);

    void onGetRegionListSuccess(List<RegionRecycleBean> regionRecycleBeanList);
}
