/*
 * Holds current and total counts and a list of RecordsBean rows, each an amount, gmtCreate and
 * nickname, all strings; every field has a getter only.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class BillDetailBean {
    private int current;
    private List<RecordsBean> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    /**
     * Null unless filled, since records has no initializer.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String amount;
        private String gmtCreate;
        private String nickname;

        public String getAmount() {
            return amount;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
