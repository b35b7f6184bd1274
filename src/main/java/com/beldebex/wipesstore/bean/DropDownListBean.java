/*
 * Three name holders nested as classes. The outer bean, ChildrenBeanX and ChildrenBean each carry
 * one name field, read through getName.
 */
package com.beldebex.wipesstore.bean;

public class DropDownListBean {
    private String name;

    public String getName() {
        return name;
    }

    public static class ChildrenBeanX {
        private String name;

        public String getName() {
            return name;
        }

        public static class ChildrenBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
