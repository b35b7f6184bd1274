/*
 * Callback that receives one page of SimpleMapBean entries for the user selection list.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;

/**
 * 说明 ：用户（代理商/门店/商家）选择列表回调
 */
public interface UserSearchNewsListener {
    void onGetUserTypeListSuccess(MyPageBean<SimpleMapBean> userTypeList);
}
