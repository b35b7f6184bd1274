/*
 * Serializable record of id, username, phone, avatar, adminRatio and an int status; status is the
 * only field with a setter, so in this class it alone can change after construction.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class AgentBean implements Serializable {
    private String adminRatio;
    private String avatar;
    private String id;
    private String phone;
    private int status;
    private String username;

    public String getAdminRatio() {
        return adminRatio;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }
}
