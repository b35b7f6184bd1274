/*
 * Wraps a list of feedback-type records. Each record pairs a string value with a checked flag.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class FeedbackTypeRecycleBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /**
         * Defaults to false. setChecked is the only mutator in this bean, so selection is the one
         * thing callers can change.
         */
        private boolean checked;
        private String value;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getValue() {
            return value;
        }
    }
}
