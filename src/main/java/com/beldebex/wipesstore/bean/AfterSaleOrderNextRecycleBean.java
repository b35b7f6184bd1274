/*
 * Holds current and total counts with a list of RecordsBean rows; every field has a getter only,
 * so nothing in these classes assigns them.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class AfterSaleOrderNextRecycleBean {
    private int current;
    private List<RecordsBean> records;
    /**
     * total is an int, so an unset value reads as 0, not null.
     */
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        // Returns null if records was never filled, since the field has no initializer.
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Row of twelve string fields; quantity and refundAmount are strings too, so any arithmetic on
     * them needs parsing by the caller.
     */
    public static class RecordsBean {
        private String expressCompany;
        private String expressSn;
        private String gmtCreate;
        private String id;
        private String orderSn;
        private String orderStatus;
        private String quantity;
        private String refundAmount;
        private String refundDesc;
        private String refundReason;
        private String rejectReason;
        private String title;

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressSn() {
            return expressSn;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundDesc() {
            return refundDesc;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getTitle() {
            return title;
        }
    }
}
