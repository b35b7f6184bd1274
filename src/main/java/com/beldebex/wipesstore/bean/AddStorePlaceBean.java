/*
 * Holds a title plus a nested item type with an id, a title and a check flag; the outer title and
 * the item id have getters only, so nothing in these classes assigns them.
 */
package com.beldebex.wipesstore.bean;

public class AddStorePlaceBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public static class SceneListBean {
        private boolean check;
        private String id;
        private String title;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
