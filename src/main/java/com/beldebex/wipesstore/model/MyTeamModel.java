/*
 * Wraps the team requests: a paged list of agents, deleting a member, and stopping or starting
 * one. Every method is stateless and enqueues one API call through the RetrofitServiceManager
 * singleton. Each reports to the MyTeamNewsListener passed in, only from onResponseHanded, while
 * onResponseError leaves the listener uncalled.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MyTeamNewsListener;

import java.util.HashMap;

public class MyTeamModel {
    /**
     * The paging and filter parameters live entirely in the map, and the MyPageBean<AgentBean>
     * page is forwarded as received.
     */
    public void getTeamList(MyTeamNewsListener myTeamNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().teamList(hashMap).enqueue(new MyCallBack<MyPageBean<AgentBean>>() {
            @Override
            public void onResponseError(BaseResponse<MyPageBean<AgentBean>> baseResponse) {

            }

            @Override
            public void onResponseHanded(MyPageBean<AgentBean> agentBeanMyPageBean) {
                myTeamNewsListener.onGetTeamListSuccess(agentBeanMyPageBean);
            }
        });
    }

    public void deleteUser(MyTeamNewsListener myTeamNewsListener, HashMap<String, String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().teamDelete(hashMap).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                myTeamNewsListener.onDeleteUserSuccess();
            }
        });
    }

    /**
     * The id is captured by the anonymous callback, so the listener receives the same id that was
     * sent, together with the flag 1.
     */
    public void stopUser(MyTeamNewsListener myTeamNewsListener, String id) {
        RetrofitServiceManager.getInstance().getApiService().stopUser(id).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                myTeamNewsListener.onStopUserSuccess(id, 1);
            }
        });
    }

    /**
     * Also reports through onStopUserSuccess, passing 0 where stopUser passes 1. One listener
     * method therefore handles both calls and must branch on that second argument.
     */
    public void startUser(MyTeamNewsListener myTeamNewsListener, String id) {
        RetrofitServiceManager.getInstance().getApiService().startUser(id).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onResponseHanded(Object o) {
                myTeamNewsListener.onStopUserSuccess(id, 0);
            }
        });
    }
}
