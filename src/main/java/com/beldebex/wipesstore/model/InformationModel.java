/*
 * Serves the message centre: the message title list, a paged message list, marking messages read,
 * and the unread count. Every method queues one asynchronous call on the shared API service and
 * returns at once. Results come back through the matching InformationNewsListener method once
 * MyCallBack reports success. Only messageNumber converts its result before handing it over.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.InformationDetailRecycleBean;
import com.beldebex.wipesstore.bean.InformationRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestReadMessageBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.InformationNewsListener;

import java.util.HashMap;
import java.util.List;

public class InformationModel {
    // 获取消息标题列表
    public void getInformationList(final InformationNewsListener informationNewsListener){
        // The title list is passed on as a plain List, with no paging wrapper.
        RetrofitServiceManager.getInstance().getApiService().titleList().enqueue(new MyCallBack<List<InformationRecycleBean>>() {
            @Override
            public void onResponseHanded(List<InformationRecycleBean> data) {
                informationNewsListener.onGetInformationListSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<List<InformationRecycleBean>> response) {

            }
        });
    }

    // 获取消息详情列表
    public void getInformationDetail(final InformationNewsListener informationNewsListener, HashMap<String, String> params){
        // Message details come wrapped in MyPageBean rather than as a bare list, unlike the title
        // list.
        RetrofitServiceManager.getInstance().getApiService().messageList(params).enqueue(new MyCallBack<MyPageBean<InformationDetailRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<InformationDetailRecycleBean> data) {
                informationNewsListener.onGetInformationDetailSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<InformationDetailRecycleBean>> response) {

            }
        });
    }

    // 设为已读
    public void readMessage(final InformationNewsListener informationNewsListener, RequestReadMessageBean requestReadMessageBean){
        // requestReadMessageBean decides which messages are marked read. Success carries no data
        // to the listener.
        RetrofitServiceManager.getInstance().getApiService().readMessage(requestReadMessageBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                informationNewsListener.onReadSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    // 获取未读消息数量
    public void messageNumber(final InformationNewsListener informationNewsListener){
        RetrofitServiceManager.getInstance().getApiService().unreadNumber().enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String data) {
                // The count arrives as a string and is parsed here: "7" becomes 7. Null or
                // non-numeric text throws NumberFormatException inside the callback instead of
                // reaching the listener.
                informationNewsListener.onGetInformationNumberSuccess(Integer.parseInt(data));
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }
}
