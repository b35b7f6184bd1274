/*
 * Holds one page of withdrawal records: the current page, a total and a list of RecordsBean. Each
 * record has an amount, bank card number, bank name, pay type, status, WeChat name and creation
 * time. All record values are Strings, so the amount must be parsed before summing.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class WithdrawRecordRecycleBean {
    /**
     * Defaults to 0 when absent, as does total.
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
        private String bankCardNo;
        private String bankName;
        private String gmtCreate;
        private String id;
        private String payType;
        private String status;
        private String wechatName;

        public String getAmount() {
            return amount;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getId() {
            return id;
        }

        public String getPayType() {
            return payType;
        }

        public String getStatus() {
            return status;
        }

        public String getWechatName() {
            return wechatName;
        }
    }
}
