/*
 * Callback interface for the team: a paged AgentBean list, a stop callback that carries a user id
 * and an int type, and a delete signal.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.MyPageBean;

public interface MyTeamNewsListener {
    void onGetTeamListSuccess(MyPageBean<AgentBean> teamList);

    void onStopUserSuccess(String userId, int type);

    void onDeleteUserSuccess();
}
