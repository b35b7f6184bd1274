/*
 * Read-only wrapper around a list of entries, each with address, des, id, waitTime and a nested
 * machine that carries only a name. No setters exist, so fields are filled reflectively or keep
 * their null defaults.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class MaintainNext1RecycleBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String address;
        private String des;
        private String id;
        /**
         * The nested object may be null, so check it before calling getName.
         */
        private MachineBean machine;
        private String waitTime;

        public String getAddress() {
            return address;
        }

        public String getDes() {
            return des;
        }

        public String getId() {
            return id;
        }

        public MachineBean getMachine() {
            return machine;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public static class MachineBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
