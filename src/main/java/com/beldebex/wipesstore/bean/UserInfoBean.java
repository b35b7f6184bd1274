/*
 * Holds a user profile: avatar, balance, nickname, phone, WeChat id and name, and a collection
 * config. The config carries receiving details such as bank account and name, company name,
 * payment images and remarks. Both classes are Serializable, so a profile can go through Java
 * serialization along with its nested config.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String avatar;
    private String balance;
    /**
     * Has a setter but no getter, so once set it can only be read reflectively or through
     * serialization.
     */
    private CollectionConfigBean collectionConfig;
    private String nickname;
    private String phone;
    private String wechat;
    private String wechatName;

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public void setCollectionConfig(CollectionConfigBean collectionConfig) {
        this.collectionConfig = collectionConfig;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    /**
     * Must remain Serializable because UserInfoBean holds it, or serializing a profile with a
     * non-null config would fail.
     */
    public static class CollectionConfigBean implements Serializable {
        private String agentId;
        private String alipayImg;
        private String bankAccount;
        private String bankName;
        private String companyName;
        private String id;
        /**
         * Primitive boolean, so it reads as false when absent.
         */
        private boolean necessary;
        private String remarks;
        private String wechatImg;

        public String getAgentId() {
            return agentId;
        }

        public String getAlipayImg() {
            return alipayImg;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getId() {
            return id;
        }

        public boolean isNecessary() {
            return necessary;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getWechatImg() {
            return wechatImg;
        }
    }
}
