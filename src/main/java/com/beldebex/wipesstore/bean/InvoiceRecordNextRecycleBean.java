/*
 * One page of invoice records, with current and total as ints. Each record is a slimmer view than
 * InvoiceManageRecycleBean.RecordsBean. It keeps id, amount, creation time, orderSn, status and
 * the invoiceType and taxType codes, but has no tax title, tax number or delivery fields.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class InvoiceRecordNextRecycleBean {
    /**
     * Both ints default to 0 when unset.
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

    public static class RecordsBean {
        private String amount;
        private String gmtCreate;
        private String id;
        private int invoiceType;
        private String orderSn;
        private String status;
        private int taxType;

        public String getAmount() {
            return amount;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getId() {
            return id;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getStatus() {
            return status;
        }

        public int getTaxType() {
            return taxType;
        }
    }
}
