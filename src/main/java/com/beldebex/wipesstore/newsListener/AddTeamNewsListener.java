/*
 * Two no-argument callbacks, one for a successful team add and one for a team change.
 */
package com.beldebex.wipesstore.newsListener;

public interface AddTeamNewsListener {

    void onAddTeamSuccess();

    void onChangeTeamSuccess();
}
