/*
 * Two-level list data for the BaseRecyclerViewAdapterHelper expandable adapter: each RecordsBean
 * is a top-level group with year, month and amount, and each BillsBean is a child row with amount
 * and merchantName.
 */
package com.beldebex.wipesstore.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BillRecycleBean {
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
     * The expandable base keeps its own sub-item list; nothing in this class copies bills into it.
     */
    public static class RecordsBean extends AbstractExpandableItem<RecordsBean.BillsBean> implements MultiItemEntity {
        private String amount;
        private List<BillsBean> bills;
        private String month;
        private String year;

        public String getAmount() {
            return amount;
        }

        public List<BillsBean> getBills() {
            return bills;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        @Override
        public int getItemType() {
            // Type 0 marks a group and BillsBean returns 1, so an adapter can map the two types to
            // two layouts.
            return 0;
        }

        @Override
        public int getLevel() {
            // Level 0 puts every group at the top of the expand hierarchy.
            return 0;
        }

        public static class BillsBean implements MultiItemEntity {
            private String amount;
            private String merchantName;

            public String getAmount() {
                return amount;
            }

            public String getMerchantName() {
                return merchantName;
            }

            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
