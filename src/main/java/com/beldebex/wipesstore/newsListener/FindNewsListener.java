/*
 * Two callbacks: one delivers a NoticeDetailBean, the other an ArrayList of FindBannerBean.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.FindBannerBean;
import com.beldebex.wipesstore.bean.NoticeDetailBean;

import java.util.ArrayList;

public interface FindNewsListener {

    void onGetNoticeDetailSuccess(NoticeDetailBean noticeDetailBean);

    void onGetFindBannerListSuccess(ArrayList<FindBannerBean> fragmentBannerList);
}
