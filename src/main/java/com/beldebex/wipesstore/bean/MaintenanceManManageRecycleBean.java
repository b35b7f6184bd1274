/*
 * One page of person records with the current page and total count; each record holds avatar,
 * gender, id, nickname, a default flag, a permanent flag, phone and username. Only id has a
 * setter; every other field comes in from outside by reflection.
 */
package com.beldebex.wipesstore.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaintenanceManManageRecycleBean {
    private int current;
    private List<RecordsBean> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Static and Serializable, so one record can be serialized on its own without the outer page
     * object, which is not Serializable.
     */
    public static class RecordsBean implements Serializable {
        private String avatar;
        private int gender;
        private String id;
        /**
         * Gson maps the JSON key "default" onto this field, because default is a Java keyword and
         * cannot be a field name.
         */
        @SerializedName("default")
        private boolean isDefault;
        private String nickname;
        private boolean permanent;
        private String phone;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public int getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        /**
         * The only mutator, letting a caller replace the id after the record has been built.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isPermanent() {
            return permanent;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }
    }
}
