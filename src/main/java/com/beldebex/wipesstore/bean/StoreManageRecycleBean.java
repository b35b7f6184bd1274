/*
 * Holds one page of stores: the current page number, a total and a list of RecordsBean. Each
 * record is a store with its contact, region, maintainer and scene fields. Only the records are
 * Serializable, so a single record can go through Java serialization while the page wrapper
 * cannot.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;
import java.util.List;

public class StoreManageRecycleBean {
    /**
     * Primitive ints are 0 when the source omits them, which cannot be told apart from a real 0.
     */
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

    public static class RecordsBean implements Serializable {
        private String address;
        /**
         * An int here, unlike the String gender in StoreDetailBean.
         */
        private int gender;
        private String id;
        private String maintainerId;
        private String maintainerName;
        private String name;
        private String phone;
        private String region;
        private String regionId;
        private SceneConfigBean sceneConfig;
        private String sceneTypeId;
        private int type;
        private String username;

        public String getAddress() {
            return address;
        }

        public int getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getMaintainerId() {
            return maintainerId;
        }

        public String getMaintainerName() {
            return maintainerName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegion() {
            return region;
        }

        public String getRegionId() {
            return regionId;
        }

        public SceneConfigBean getSceneConfig() {
            return sceneConfig;
        }

        public String getSceneTypeId() {
            return sceneTypeId;
        }

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Must stay Serializable, because serializing a RecordsBean whose sceneConfig is non-null
         * would otherwise fail with NotSerializableException.
         */
        public static class SceneConfigBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
