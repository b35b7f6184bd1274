/*
 * Holds one page of videos: the current page, a total and records, each with an id, title, URL and
 * creation time. Each record also carries a compile flag with a setter, so the flag can be changed
 * per item without reloading.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class VideoListBean {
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
        /**
         * Defaults to false until set.
         */
        private boolean compile;
        private String gmtCreate;
        private String id;
        private String title;
        private String url;

        public boolean isCompile() {
            return compile;
        }

        public void setCompile(boolean compile) {
            this.compile = compile;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
