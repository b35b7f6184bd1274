package com.beldebex.wipesstore.bean;

public class MachineOutBean {
    /**
     * The upper-case name SID is matched exactly by getSID and setSID.
     */
    private String SID;

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }
}
