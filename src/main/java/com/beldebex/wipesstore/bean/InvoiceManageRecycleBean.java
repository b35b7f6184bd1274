/*
 * Invoice list result: an int total and a list of RecordsBean entries. Each entry holds an
 * invoice's id, amount, orderSn, tax title and number, delivery fields (consignee, address, email,
 * phone, region), creation time and a string status. invoiceType and taxType are kept as int
 * codes. Unlike the paged beans in this package, it has no current field.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class InvoiceManageRecycleBean {
    /**
     * Defaults to 0 while records defaults to null when unset, so check records for null before
     * iterating even if total is 0.
     */
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Full invoice entry. InvoiceRecordNextRecycleBean.RecordsBean is a slimmer view that drops
     * the tax and delivery fields.
     */
    public static class RecordsBean {
        private String id;
        /**
         * amount is a string, so sums or comparisons require parsing. Status is also a string,
         * while the two type fields are ints that default to 0.
         */
        private String amount;
        private String consignee;
        private String deliveryAddress;
        private String deliveryEmail;
        private String deliveryPhone;
        private String deliveryRegion;
        private String gmtCreate;
        private int invoiceType;
        private String orderSn;
        private String status;
        private String taxNumber;
        private String taxTitle;
        private int taxType;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public String getDeliveryEmail() {
            return deliveryEmail;
        }

        public String getDeliveryPhone() {
            return deliveryPhone;
        }

        public String getDeliveryRegion() {
            return deliveryRegion;
        }

        public String getGmtCreate() {
            return gmtCreate;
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

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getTaxTitle() {
            return taxTitle;
        }

        public int getTaxType() {
            return taxType;
        }
    }
}
