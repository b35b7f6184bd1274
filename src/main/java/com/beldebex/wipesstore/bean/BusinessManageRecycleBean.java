/*
 * Wraps one list of ListBean entries, read through getList and null until filled.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class BusinessManageRecycleBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Inherits everything ShopBean declares and adds name, province, city, district and address
     * strings, each with a getter only.
     */
    public static class ListBean extends ShopBean {
        private String address;
        private String city;
        private String district;
        private String name;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }
    }
}
