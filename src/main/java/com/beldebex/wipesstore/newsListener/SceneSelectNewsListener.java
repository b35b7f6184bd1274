/*
 * Callback interface with two list callbacks of the same type, AddStorePlaceBean.SceneListBean,
 * which differ only by method.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.AddStorePlaceBean;

import java.util.List;

public interface SceneSelectNewsListener {

    void onGetSceneList1Success(List<AddStorePlaceBean.SceneListBean> sceneList1);

    void onGetSceneList2Success(List<AddStorePlaceBean.SceneListBean> sceneList2);
}
