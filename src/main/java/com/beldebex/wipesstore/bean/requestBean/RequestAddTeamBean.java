/*
 * Request body for adding a team member: id, username, phone, gender, an admin ratio as a String
 * and an addMaintainer flag. The flag is a primitive boolean, so it reads false unless
 * setAddMaintainer(true) is called.
 */
package com.beldebex.wipesstore.bean.requestBean;

public class RequestAddTeamBean {
    private boolean addMaintainer;
    private String adminRatio;
    private String gender;
    private String id;
    private String phone;
    private String username;

    public void setAddMaintainer(boolean addMaintainer) {
        this.addMaintainer = addMaintainer;
    }

    public void setAdminRatio(String adminRatio) {
        this.adminRatio = adminRatio;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
