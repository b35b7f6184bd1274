/*
 * The outer class has no members of its own and only namespaces MallItemsBean. MallItemsBean is a
 * mall item with cover picture URLs, a price, a title and a list of SKUs.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class FindRecycleBean {
    public static class MallItemsBean {
        /**
         * A single string, although the name is plural.
         */
        private String coverPicUrls;
        private List<MallItemSkusBean> mallItemSkus;
        private String price;
        private String title;

        public String getCoverPicUrls() {
            return coverPicUrls;
        }

        public List<MallItemSkusBean> getMallItemSkus() {
            return mallItemSkus;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public static class MallItemSkusBean {
            /**
             * A primitive int, so a missing value reads as 0 rather than null.
             */
            private int salesVolume;

            public int getSalesVolume() {
                return salesVolume;
            }
        }
    }
}
