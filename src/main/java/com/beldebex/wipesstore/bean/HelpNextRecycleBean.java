/*
 * One page of help records. current and total are ints, and records holds entries with id, title
 * and content, all read through getters.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class HelpNextRecycleBean {
    /**
     * Primitive ints default to 0, so an unfilled page reports current 0 and total 0 while records
     * stays null.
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
        private String content;
        private String id;
        private String title;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
