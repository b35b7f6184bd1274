package com.beldebex.wipesstore.bean;

public class MachineInAndOutRecycleBean {
    /**
     * SID has package-private access, unlike the private SID in MachineOutBean.
     */
    String SID;

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }
}
