package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.HelpNextRecycleBean;
import com.beldebex.wipesstore.bean.WebContentBean;

/**
 * position is a boxed Integer, so implementations must handle null before unboxing.
 */
public interface HelpNextNewsListener {

    void onGetHelpNextListSuccess(HelpNextRecycleBean helpNextRecycleBean, Integer position);

    void onGetWebContentSuccess(WebContentBean webContentBean, String title);
}
