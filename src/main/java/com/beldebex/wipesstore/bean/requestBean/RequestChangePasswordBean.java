/*
 * Carries the old and new password for a change request, with setters only and no validation.
 */
package com.beldebex.wipesstore.bean.requestBean;

public class RequestChangePasswordBean {
    private String newPassword;
    private String oldPassword;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
