/*
 * Carries a phone number, verification code and new password for a password reset. Each stays null
 * until set.
 */
package com.beldebex.wipesstore.bean.requestBean;

public class RequestForgetPasswordCodeBean {
    private String code;
    private String newPassword;
    private String phone;

    public void setCode(String code) {
        this.code = code;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
