package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.AddProductAreaRecycleBean;
import com.beldebex.wipesstore.bean.AreaListBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;

import java.util.List;

/**
 * allCount arrives as a String, not a number, so parse it before any arithmetic.
 */
public interface AgentAreaNewsListener {

    void onGetAreaListSuccess(List<AreaListBean> list);

    void onGetAvailableAreaListSuccess(List<SimpleMapBean> list, String allCount);

    void onGetAvailableAreaSpecSuccess(List<AddProductAreaRecycleBean> list);
}
