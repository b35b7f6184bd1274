/*
 * Holds the detail of a stock order: its status, one express record and a list of goods. Each good
 * bundles a count and unit, an item with a title and cover picture URLs, and a SKU name. Readers
 * go from getMallGoods() into each MallGoodsBean and then into its three nested beans. Nothing
 * here fills them, so any of them can be null.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class StockOrderDetailRecycleBean {
    private ExpressBean express;
    private List<MallGoodsBean> mallGoods;
    private String status;

    public ExpressBean getExpress() {
        return express;
    }

    /**
     * Null rather than empty when the list is absent, so check for null before iterating.
     */
    public List<MallGoodsBean> getMallGoods() {
        return mallGoods;
    }

    public String getStatus() {
        return status;
    }

    public static class ExpressBean {
        private String address;
        private String company;
        private String name;
        private String no;
        private String orderNo;
        private String phone;

        public String getAddress() {
            return address;
        }

        public String getCompany() {
            return company;
        }

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class MallGoodsBean {
        private GoodBean good;
        private MallItemBean mallItem;
        private MallItemSkuBean mallItemSku;

        public GoodBean getGood() {
            return good;
        }

        public MallItemBean getMallItem() {
            return mallItem;
        }

        public MallItemSkuBean getMallItemSku() {
            return mallItemSku;
        }

        public static class GoodBean {
            private String count;
            private String unit;

            public String getCount() {
                return count;
            }

            public String getUnit() {
                return unit;
            }
        }

        public static class MallItemBean {
            /**
             * Kept as one String even though the name is plural, so any splitting into separate
             * URLs is left to the reader.
             */
            private String coverPicUrls;
            private String title;

            public String getCoverPicUrls() {
                return coverPicUrls;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class MallItemSkuBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
