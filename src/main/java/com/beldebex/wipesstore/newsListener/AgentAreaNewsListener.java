package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.AddProductAreaRecycleBean;
import com.beldebex.wipesstore.bean.AreaListBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;

import java.util.List;

/**
 * specSn is the spec whose areas were requested, so a reply can be matched to its row.
 */
public interface AgentAreaNewsListener {

    void onGetAreaListSuccess(List<AreaListBean> list);

    void onGetAvailableAreaListSuccess(List<SimpleMapBean> list, String specSn);

    void onGetAvailableAreaSpecSuccess(List<AddProductAreaRecycleBean> list);
}
