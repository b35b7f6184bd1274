/*
 * Callback interface for machine activation, covering the catch code, the send, an error and a
 * list of strings.
 */
package com.beldebex.wipesstore.newsListener;

import java.util.List;

public interface MachineActivateNewsListener {

    void onGetCatchCodeSuccess(String catchCode);
    void onSendActiveCodeSuccess();
    /**
     * Receives the catch code along with the message string.
     */
    void onActiveError(String catchCode,String msg);
    void onActiveSuccess(List<String> list);

}
