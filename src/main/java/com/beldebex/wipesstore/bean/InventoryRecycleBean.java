/*
 * Extends CartRecycleBean, inheriting its members, and adds a buy count, cover picture URLs, a
 * title and a nested sku with an id and a name.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class InventoryRecycleBean extends CartRecycleBean {
    /**
     * A string, not an int, so summing or comparing counts requires parsing.
     */
    private String buyCount;
    private String coverPicUrls;
    private SkuBean sku;
    private String title;

    public String getBuyCount() {
        return buyCount;
    }

    public String getCoverPicUrls() {
        return coverPicUrls;
    }

    public SkuBean getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Declares Serializable itself. The outer class gets serializability only through
     * CartRecycleBean.
     */
    public static class SkuBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
