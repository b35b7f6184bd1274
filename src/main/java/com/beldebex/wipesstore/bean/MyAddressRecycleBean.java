/*
 * Address list with a total count; each RecordsBean holds address, id, a default marker, phone,
 * region and username, and is static and Serializable so it can be serialized alone.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;
import java.util.List;

public class MyAddressRecycleBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean implements Serializable {
        private String address;
        private String id;
        /**
         * A String here, unlike the boolean default flag in MaintenanceManManageRecycleBean, so
         * compare its text; it is null when absent.
         */
        private String isDefault;
        private String phone;
        private String region;
        private String username;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegion() {
            return region;
        }

        public String getUsername() {
            return username;
        }
    }
}
