/*
 * Creates or edits a team on the server with a RequestAddTeamBean and reports the outcome to an
 * AddTeamNewsListener, using a separate success method for each. Both calls are enqueued through
 * the shared RetrofitServiceManager and return before any reply. The class holds no state.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestAddTeamBean;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AddTeamNewsListener;

public class AddTeamModel {

    public void addTeam(final AddTeamNewsListener addTeamNewsListener, RequestAddTeamBean requestAddTeamBean){
        RetrofitServiceManager.getInstance().getApiService().addTeam(requestAddTeamBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                addTeamNewsListener.onAddTeamSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Sends the same bean type as addTeam, but to changeTeam, and success lands in
     * onChangeTeamSuccess instead of onAddTeamSuccess.
     */
    public void changeTeam(final AddTeamNewsListener addTeamNewsListener, RequestAddTeamBean requestAddTeamBean){
        RetrofitServiceManager.getInstance().getApiService().changeTeam(requestAddTeamBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                addTeamNewsListener.onChangeTeamSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }
}
