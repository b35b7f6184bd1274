/*
 * Four callbacks, each handing over one MyPageBean page. The product, spec and area-list pages
 * hold NormalMapBean items, while the spec-device page holds ProductSpecBean.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;

public interface AgentProductNewsListener {

    void onGetProductSuccess(MyPageBean<NormalMapBean> pageBean);

    void onGetProductSpecSuccess(MyPageBean<NormalMapBean> pageBean);

    void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> pageBean);

    void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> pageBean);
}
