/*
 * A named entry with a list of ChildrenBean entries, each holding its own name and a check flag
 * that is the only settable field.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class AreaListBean {
    private List<ChildrenBean> children;
    private String name;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public static class ChildrenBean {
        private boolean check;
        private String name;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }
    }
}
