/*
 * Read-only detail record for one maintenance order: shop and contact data, location, fault
 * description, images, the assigned maintainer and a list of records, each with description, time,
 * parts and status. No setters exist, so the whole graph is filled by reflection or keeps its
 * defaults, and nested objects and lists may be null.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class MaintainRecycleBean {
    private String address;
    private String coverImg;
    private String deviceSn;
    private String faultDesc;
    private String gmtCreate;
    private String id;
    private String images;
    /**
     * Latitude and longitude are text; parse them, for example with Double.parseDouble, before
     * use, which throws NumberFormatException on null or non-numeric values.
     */
    private String latitude;
    private String longitude;
    /**
     * The maintainer's phone and username live here, apart from the order's own phone and username
     * fields, so callers must pick the right pair.
     */
    private MaintainerBean maintainer;
    private String orderSn;
    private String phone;
    /**
     * Each record carries its own status string, separate from the order-level status field.
     */
    private List<RecordsBean> records;
    private String shopName;
    private String status;
    private String type;
    private String username;

    public String getAddress() {
        return address;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public MaintainerBean getMaintainer() {
        return maintainer;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPhone() {
        return phone;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public static class MaintainerBean {
        private String phone;
        private String username;

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }
    }

    public static class RecordsBean {
        private String description;
        private String gmtCreate;
        private String parts;
        private String status;

        public String getDescription() {
            return description;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getParts() {
            return parts;
        }

        public String getStatus() {
            return status;
        }
    }
}
