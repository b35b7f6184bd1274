/*
 * Request body pairing a person (id, username, phone, int gender) with a list of shop ids. The
 * list reference is stored as given, and gender is 0 when unset.
 */
package com.beldebex.wipesstore.bean.requestBean;

import java.util.List;

public class RequestBeanAddShop {
    private int gender;
    private String id;
    private String phone;
    private List<String> shopIds;
    private String username;

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShopIds(List<String> shopIds) {
        this.shopIds = shopIds;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
