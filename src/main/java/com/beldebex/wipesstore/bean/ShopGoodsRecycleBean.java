/*
 * One page of goods with the current page number, a total and records of cover picture, id,
 * promotion price, subtitle and title. It has the same paging fields as MyPageBean, but records is
 * fixed to RecordsBean, so the two are not interchangeable by type.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class ShopGoodsRecycleBean {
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

    public static class RecordsBean {
        private String coverPic;
        private String id;
        /**
         * The price is a String, so parse it before arithmetic.
         */
        private String promotionPrice;
        private String subTitle;
        private String title;

        public String getCoverPic() {
            return coverPic;
        }

        public String getId() {
            return id;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
