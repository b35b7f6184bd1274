/*
 * Read-only, Serializable record holding avatar, gender, id, nickname, phone, skuQuantity, type
 * and username. gender and type are ints and read 0 when absent, while skuQuantity is a String
 * that must be parsed before counting.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class ShopBean implements Serializable {
    private String avatar;
    private int gender;
    private String id;
    private String nickname;
    private String phone;
    private String skuQuantity;
    private int type;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getSkuQuantity() {
        return skuQuantity;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }
}
