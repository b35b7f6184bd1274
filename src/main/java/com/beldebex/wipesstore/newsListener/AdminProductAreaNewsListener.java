/*
 * Callbacks for two list results and a delete success that has no arguments.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.SimpleMapBean;

import java.util.List;

public interface AdminProductAreaNewsListener {

    void onGetProductAreaSpecSuccess(List<SimpleMapBean> list);

    /**
     * Each item is a SimpleMapBean typed with SimpleMapBean, one level deeper than the list above.
     */
    void onGetProductSpecSuccess(List<SimpleMapBean<SimpleMapBean>> list);

    void onDeleteSuccess();
}
